/*
 * Maps the two command paths to handler var names in the workflow-runs namespace. Only for a POST
 * to one of them does it read the license through the :get-license option before dispatching with
 * options and the request.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** A handler of POST /command/run-workflow and /command/stop-workflow-run, which answers 403 not-licensed unless licensed?; nil for other requests. */
public final class routes$command_api_routes extends AFunction {
    public Object invoke(Object options) {
        return new AFunction() {
            public Object invoke(Object req) {
                Object path = RT.get(req, Keyword.intern("path-info"));
                String handler = "/command/run-workflow".equals(path) ? "handle-create-workflow-run"
                        : "/command/stop-workflow-run".equals(path) ? "handle-stop-workflow-run" : null;
                // Path and method are checked before the license is fetched, so other requests
                // never call get-license.
                if (handler == null || RT.get(req, Keyword.intern("request-method")) != Keyword.intern("post")) return null;
                Object license = ((IFn) RT.get(options, Keyword.intern("get-license"))).invoke();
                if (!RT.booleanCast(RT.var("galvotor.pe-workflow-service.license", "licensed?").invoke(license)))
                    return RT.var("galvotor.pe-workflow-service.utils", "json-response").invoke(403, RT.map(Keyword.intern("kind"), "not-licensed",
                            Keyword.intern("msg"), "This command needs a license with the ADVANCED_ORCHESTRATION entitlement"));
                // The chosen handler is looked up by name in the workflow-runs namespace at call
                // time.
                return RT.var("galvotor.pe-workflow-service.workflow-runs", handler).invoke(options, req);
            }
        };
    }
}
