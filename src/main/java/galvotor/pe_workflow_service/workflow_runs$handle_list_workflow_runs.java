package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Lists the runs of the workflows the subject may view, a page at a time, with their total. */
public final class workflow_runs$handle_list_workflow_runs extends AFunction {
    static final String NS = "galvotor.pe-workflow-service.";
    static final Keyword DB = Keyword.intern("db");

    public Object invoke(Object options, Object request) {
        Object pagination = RT.var(NS + "utils", "query-params->pagination-params").invoke(RT.get(request, Keyword.intern("query-params")),
                RT.var(NS + "workflow-runs", "default-pagination-params").getRawRoot());
        Object permitted = RT.var(NS + "rbac", "permitted-instances").invoke(RT.get(options, Keyword.intern("list-permitted-for")),
                RT.get(request, Keyword.intern("subject")), "view");
        Object items = RT.var(NS + "postgres.workflow-runs", "list-workflow-runs")
                .invoke(RT.get(options, DB), pagination, permitted, RT.get(options, Keyword.intern("encryption-key")));
        return RT.var(NS + "utils", "json-response").invoke(200, RT.map(
                Keyword.intern("items"),
                RT.var("clojure.core", "mapv").invoke(RT.var(NS + "workflow-runs", "remove-workflow-run-sensitive-values").getRawRoot(), items),
                Keyword.intern("pagination"), RT.assoc(pagination, Keyword.intern("total"),
                        RT.var(NS + "postgres.workflow-runs", "count-workflow-runs").invoke(RT.get(options, DB), permitted))));
    }
}
