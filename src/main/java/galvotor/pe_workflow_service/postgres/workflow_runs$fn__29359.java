/*
 * Binds skip-running-workflow-run-step-nodes! to a bulk change of a step's still-running nodes to
 * skipped.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines skip-running-workflow-run-step-nodes! [db run-id step-index]: marks the step's running nodes skipped; how many. */
public final class workflow_runs$fn__29359 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "skip-running-workflow-run-step-nodes!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object index) {
                // Nodes in any other state are untouched. Because update-workflow-run-step-node!
                // also requires running, later updates to these skipped nodes return false.
                return execute(db, "UPDATE workflow_run_step_nodes SET state = 'skipped' WHERE workflow_run_id = ? AND step_index = ? AND state = 'running'",
                        id, index);
            }
        });
        return v;
    }
}
