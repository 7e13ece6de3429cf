package galvotor.pe_workflow_service;

import clojure.lang.*;

/** A handler of GET|POST /workflows and GET|PUT|DELETE /workflows/:id under the prefix; nil for other requests. */
public final class routes$workflows_api_routes extends AFunction {
    public Object invoke(Object options) {
        return new AFunction() {
            public Object invoke(Object req) {
                String[] p = ((String) RT.get(req, Keyword.intern("path-info"))).split("/");
                Object m = RT.get(req, Keyword.intern("request-method"));
                String ns = "galvotor.pe-workflow-service.workflows";
                if (p.length < 2 || p.length > 3 || !p[1].equals("workflows")) return null;
                if (p.length == 2 && m == Keyword.intern("get")) return RT.var(ns, "handle-list-workflows").invoke(options, req);
                if (p.length == 2 && m == Keyword.intern("post")) return RT.var(ns, "handle-create-workflow").invoke(options, req);
                if (p.length == 3 && m == Keyword.intern("get")) return RT.var(ns, "handle-get-workflow").invoke(options, p[2], req);
                if (p.length == 3 && m == Keyword.intern("put")) return RT.var(ns, "handle-update-workflow").invoke(options, p[2], req);
                if (p.length == 3 && m == Keyword.intern("delete")) return RT.var(ns, "handle-delete-workflow").invoke(options, p[2], req);
                return null;
            }
        };
    }
}
