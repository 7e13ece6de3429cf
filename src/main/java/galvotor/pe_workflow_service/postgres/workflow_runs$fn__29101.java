/*
 * Binds update-workflow-run-step-outputs! to a shallow merge of new keys into one step's jsonb
 * outputs.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines update-workflow-run-step-outputs! [db id step-index outputs]: merges outputs into the step's outputs. */
public final class workflow_runs$fn__29101 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "update-workflow-run-step-outputs!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object index, Object outputs) {
                // coalesce turns a NULL outputs into {} so the merge still works. jsonb || is
                // top-level only, and the right side wins: {"a":1,"b":1} || {"a":2} gives
                // {"a":2,"b":1}.
                return execute(db, "UPDATE workflow_run_steps SET outputs = coalesce(outputs, '{}') || ? WHERE workflow_run_id = ? AND step_index = ?",
                        jsonb(outputs), id, index);
            }
        });
        return v;
    }
}
