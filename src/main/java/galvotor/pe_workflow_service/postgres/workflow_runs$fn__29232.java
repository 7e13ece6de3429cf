/*
 * Binds cancel-pending-workflow-run-steps! to a bulk state change on one run's steps.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines cancel-pending-workflow-run-steps! [db run-id]: marks the run's pending steps cancelled. */
public final class workflow_runs$fn__29232 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "cancel-pending-workflow-run-steps!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id) {
                // Only rows still in pending change; running or finished steps keep their state. A
                // second call returns 0 because no pending rows remain.
                return execute(db, "UPDATE workflow_run_steps SET state = 'cancelled' WHERE workflow_run_id = ? AND state = 'pending'", id);
            }
        });
        return v;
    }
}
