/*
 * Sends the shared activity event for a workflow, with verb "updated", to reportActivity and
 * returns that function's result.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Reports that the user updated a workflow. */
public final class activity$report_workflow_update_BANG_ extends AFunction {
    public Object invoke(Object reportActivity, Object user, Object id, Object name) {
        return ((IFn) reportActivity).invoke(activity$report_workflow_creation_BANG_.event(user, "workflow", id, name, "updated"));
    }
}
