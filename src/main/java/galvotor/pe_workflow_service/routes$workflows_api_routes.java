/*
 * Splits path-info on slashes and dispatches on segment count and request method to the handler
 * vars of the workflows namespace, passing the id segment to the per-workflow handlers.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** A handler of GET|POST /workflows and GET|PUT|DELETE /workflows/:id under the prefix; nil for other requests. */
public final class routes$workflows_api_routes extends AFunction {
    public Object invoke(Object options) {
        return new AFunction() {
            public Object invoke(Object req) {
                // Java's split drops trailing empty strings, so "/workflows/" gives two segments
                // and is served like "/workflows".
                String[] segments = ((String) RT.get(req, Keyword.intern("path-info"))).split("/");
                Object method = RT.get(req, Keyword.intern("request-method"));
                String ns = "galvotor.pe-workflow-service.workflows";
                // Paths outside /workflows answer nil so the next route group is tried; a matching
                // path with any other method also answers nil.
                if (segments.length < 2 || segments.length > 3 || !segments[1].equals("workflows")) return null;
                if (segments.length == 2 && method == Keyword.intern("get")) return RT.var(ns, "handle-list-workflows").invoke(options, req);
                if (segments.length == 2 && method == Keyword.intern("post")) return RT.var(ns, "handle-create-workflow").invoke(options, req);
                if (segments.length == 3 && method == Keyword.intern("get")) return RT.var(ns, "handle-get-workflow").invoke(options, segments[2], req);
                if (segments.length == 3 && method == Keyword.intern("put")) return RT.var(ns, "handle-update-workflow").invoke(options, segments[2], req);
                if (segments.length == 3 && method == Keyword.intern("delete")) return RT.var(ns, "handle-delete-workflow").invoke(options, segments[2], req);
                return null;
            }
        };
    }
}
