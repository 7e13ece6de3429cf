/*
 * Binds update-workflow-run-current-step! to a single unconditional UPDATE of one run's
 * current_step.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines update-workflow-run-current-step! [db id step-index]. */
public final class workflow_runs$fn__29053 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "update-workflow-run-current-step!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object index) {
                // There is no guard on the old value. The result is execute's changed-row count,
                // as setStatus also uses it, so 0 means no run has that id.
                return execute(db, "UPDATE workflow_runs SET current_step = ? WHERE id = ?", index, id);
            }
        });
        return v;
    }
}
