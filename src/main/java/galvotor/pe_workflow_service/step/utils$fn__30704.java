/*
 * Binds complete-step! to finish a step. It deletes the step's callbacks, then asks for the step
 * to move from running to finished, and returns whatever that transition call returns.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines complete-step! [db run-id step-index]: marks the running step finished and deletes its callbacks. */
public final class utils$fn__30704 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "complete-step!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId, Object index) {
                RT.var("galvotor.pe-workflow-service.postgres.callbacks", "delete-step-callbacks!").invoke(db, runId, index);
                // The expected current state is passed as "running" along with the new state
                // "finished".
                return RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "transition-workflow-run-step-state!").invoke(db, runId, index, "running", "finished");
            }
        });
        return v;
    }
}
