package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Lists the runs of the workflows the subject may view, a page at a time, with their total. */
public final class workflow_runs$handle_list_workflow_runs extends AFunction {
    static final Keyword DB = Keyword.intern("db");

    public Object invoke(Object options, Object request) {
        Object pagination = RT.var("galvotor.pe-workflow-service.utils", "query-params->pagination-params").invoke(RT.get(request, Keyword.intern("query-params")), RT.var("galvotor.pe-workflow-service.workflow-runs", "default-pagination-params").getRawRoot());
        Object permitted = RT.var("galvotor.pe-workflow-service.rbac", "permitted-instances").invoke(RT.get(options, Keyword.intern("list-permitted-for")), RT.get(request, Keyword.intern("subject")), "view");
        Object items = RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "list-workflow-runs").invoke(RT.get(options, DB), pagination, permitted, RT.get(options, Keyword.intern("encryption-key")));
        IFn strip = (IFn) RT.var("galvotor.pe-workflow-service.workflow-runs", "remove-workflow-run-sensitive-values").getRawRoot();
        return RT.var("galvotor.pe-workflow-service.utils", "json-response").invoke(200, RT.map(
                Keyword.intern("items"), RT.var("clojure.core", "mapv").invoke(strip, items),
                Keyword.intern("pagination"), RT.assoc(pagination, Keyword.intern("total"),
                        RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "count-workflow-runs").invoke(RT.get(options, DB), permitted))));
    }
}
