/*
 * Builds the three route handlers once. For each request it resolves the X-Authentication header
 * to a subject through the :token->subject option, adds it under :subject, and offers the request
 * to the workflow, workflow-run and command handlers in that order. It answers the first non-nil
 * response.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** A handler of the workflow, workflow-run and command routes for the subject of the X-Authentication token (401 without one), with the JSON body parsed. */
public final class routes$authenticated_routes extends AFunction {
    public Object invoke(Object options) {
        String ns = "galvotor.pe-workflow-service.routes";
        IFn[] routes = {(IFn) RT.var(ns, "workflows-api-routes").invoke(options), (IFn) RT.var(ns, "workflow-runs-api-routes").invoke(options),
                (IFn) RT.var(ns, "command-api-routes").invoke(options)};
        return new AFunction() {
            public Object invoke(Object req) {
                // Ring lower-cases header names, hence the lower-case key.
                Object token = RT.get(RT.get(req, Keyword.intern("headers")), "x-authentication");
                Object subject = token == null ? null : ((IFn) RT.get(options, Keyword.intern("token->subject"))).invoke(token);
                // A missing header and a token that the option cannot resolve both give the same
                // 401.
                if (subject == null) return RT.var("galvotor.pe-workflow-service.utils", "json-response").invoke(401, RT.map(
                        Keyword.intern("kind"), "not-authenticated", Keyword.intern("msg"), "A valid X-Authentication token is required"));
                req = RT.assoc(req, Keyword.intern("subject"), subject);
                Object method = RT.get(req, Keyword.intern("request-method"));
                // Only POST and PUT bodies still held as an InputStream are parsed, so a body that
                // was already parsed is left as it is.
                if ((method == Keyword.intern("post") || method == Keyword.intern("put")) && RT.get(req, Keyword.intern("body")) instanceof java.io.InputStream)
                    req = RT.assoc(req, Keyword.intern("body"),
                            RT.var("galvotor.pe-workflow-service.utils", "parse-json-stream").invoke(RT.get(req, Keyword.intern("body"))));
                for (IFn r : routes) {
                    Object resp = r.invoke(req);
                    if (resp != null) return resp;
                }
                return null;
            }
        };
    }
}
