/*
 * Builds the top handler once from options. It matches only URIs under the prefix followed by a
 * slash and moves the rest into :path-info for the sub-handlers. It tries the unauthenticated
 * callback routes before the authenticated ones and answers a JSON 404 when neither responds.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ring handler of the whole JSON API under api-prefix: callbacks, then the authenticated routes, else a JSON 404; errors become JSON answers. */
public final class routes$api_routes extends AFunction {
    public Object invoke(Object options) {
        String prefix = (String) RT.get(options, Keyword.intern("api-prefix")), ns = "galvotor.pe-workflow-service.routes", utils = "galvotor.pe-workflow-service.utils";
        IFn callbacks = (IFn) RT.var(ns, "callback-api-routes").invoke(options), authenticated = (IFn) RT.var(ns, "authenticated-routes").invoke(options);
        Object handler = new AFunction() {
            public Object invoke(Object req) {
                String uri = (String) RT.get(req, Keyword.intern("uri"));
                Object resp = null;
                // With prefix "/api", "/api/workflows" gets path-info "/workflows", while "/api"
                // and "/apix" fall through to the 404.
                if (uri.startsWith(prefix + "/")) {
                    req = RT.assoc(req, Keyword.intern("path-info"), uri.substring(prefix.length()));
                    resp = callbacks.invoke(req);
                    if (resp == null) resp = authenticated.invoke(req);
                }
                return resp != null ? resp : RT.var(utils, "json-response").invoke(404, RT.map(Keyword.intern("kind"), "not-found",
                        Keyword.intern("msg"), "No route for " + uri));
            }
        };
        // Each wrap encloses the handler built so far, so the schema-validation handler ends up
        // outermost.
        for (String wrap : new String[] {"wrap-invalid-payload-error", "wrap-permissions-error-handler", "wrap-schema-validate-exception-handler"})
            handler = RT.var(utils, wrap).invoke(handler);
        return handler;
    }
}
