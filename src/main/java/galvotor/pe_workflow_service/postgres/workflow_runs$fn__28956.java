/*
 * Binds get-workflow-run-step to a lookup by run id and step index, with each row converted by
 * process-workflow-run-step-row.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines get-workflow-run-step [db run-id step-index]: one step of a run, or nil. */
public final class workflow_runs$fn__28956 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "get-workflow-run-step");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object index) {
                // Both keys are bound parameters; RT.first of the result vector gives nil when
                // that index does not exist for the run.
                return RT.first(rows(db, own("process-workflow-run-step-row"),
                        "SELECT * FROM workflow_run_steps WHERE workflow_run_id = ? AND step_index = ?", id, index));
            }
        });
        return v;
    }
}
