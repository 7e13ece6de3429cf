/*
 * Sends the shared activity event, with type "workflow-run" and verb "started", to reportActivity
 * and returns that function's result.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Reports that the user started a workflow-run. */
public final class activity$report_workflow_run_creation_BANG_ extends AFunction {
    public Object invoke(Object reportActivity, Object user, Object id, Object name) {
        return ((IFn) reportActivity).invoke(activity$report_workflow_creation_BANG_.event(user, "workflow-run", id, name, "started"));
    }
}
