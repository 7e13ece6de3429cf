package galvotor.pe_workflow_service;

import clojure.lang.*;

/** A handler of POST /callbacks/:id under the prefix, needing no token; nil for other requests. */
public final class routes$callback_api_routes extends AFunction {
    public Object invoke(Object options) {
        return new AFunction() {
            public Object invoke(Object req) {
                String[] segments = ((String) RT.get(req, Keyword.intern("path-info"))).split("/");
                if (segments.length != 3 || !segments[1].equals("callbacks") || RT.get(req, Keyword.intern("request-method")) != Keyword.intern("post")) return null;
                return RT.var("galvotor.pe-workflow-service.callbacks", "handle-callback").invoke(options, segments[2], req);
            }
        };
    }
}
