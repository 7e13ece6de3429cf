/*
 * Splits path-info on slashes and answers only GET requests whose first segment is workflow-runs,
 * sending the collection path to the list handler and a single id to the get handler.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** A handler of GET /workflow-runs and GET /workflow-runs/:id under the prefix; nil for other requests. */
public final class routes$workflow_runs_api_routes extends AFunction {
    public Object invoke(Object options) {
        return new AFunction() {
            public Object invoke(Object req) {
                // The leading slash yields an empty first segment, so "/workflow-runs/7" splits
                // into "", "workflow-runs" and "7".
                String[] segments = ((String) RT.get(req, Keyword.intern("path-info"))).split("/");
                String ns = "galvotor.pe-workflow-service.workflow-runs";
                if (segments.length < 2 || segments.length > 3 || !segments[1].equals("workflow-runs") || RT.get(req, Keyword.intern("request-method")) != Keyword.intern("get")) return null;
                return segments.length == 2 ? RT.var(ns, "handle-list-workflow-runs").invoke(options, req) : RT.var(ns, "handle-get-workflow-run").invoke(options, segments[2], req);
            }
        };
    }
}
