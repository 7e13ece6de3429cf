package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Lists the workflows the subject may view, a page at a time, with their total. */
public final class workflows$handle_list_workflows extends AFunction {
    static final String NS_PREFIX = "galvotor.pe-workflow-service.";
    static final Keyword DB = Keyword.intern("db");

    public Object invoke(Object options, Object request) {
        return list(options, request, "workflows", "list-workflows", "count-workflows", "remove-sensitive-constant-values");
    }

    /** The page of what the subject may view, listed and counted by postgres.ns, each item passed through ns/strip. */
    static Object list(Object options, Object request, String ns, String list, String count, String strip) {
        Object pagination = RT.var(NS_PREFIX + "utils", "query-params->pagination-params").invoke(RT.get(request, Keyword.intern("query-params")),
                RT.var(NS_PREFIX + ns, "default-pagination-params").getRawRoot());
        Object permitted = RT.var(NS_PREFIX + "rbac", "permitted-instances").invoke(RT.get(options, Keyword.intern("list-permitted-for")),
                RT.get(request, Keyword.intern("subject")), "view");
        Object items = RT.var(NS_PREFIX + "postgres." + ns, list).invoke(RT.get(options, DB), pagination, permitted, RT.get(options, Keyword.intern("encryption-key")));
        return RT.var(NS_PREFIX + "utils", "json-response").invoke(200, RT.map(
                Keyword.intern("items"), RT.var("clojure.core", "mapv").invoke(RT.var(NS_PREFIX + ns, strip).getRawRoot(), items),
                Keyword.intern("pagination"), RT.assoc(pagination, Keyword.intern("total"), RT.var(NS_PREFIX + "postgres." + ns, count).invoke(RT.get(options, DB), permitted))));
    }
}
