/*
 * Binds update-workflow-run-step-context! to an overwrite of one step's jsonb context.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines update-workflow-run-step-context! [db id step-index context]: replaces the step's context. */
public final class workflow_runs$fn__29153 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "update-workflow-run-step-context!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object index, Object context) {
                // Unlike the outputs update, nothing is merged: keys absent from the new context
                // are lost. The value is converted by jsonb before being bound.
                return execute(db, "UPDATE workflow_run_steps SET context = ? WHERE workflow_run_id = ? AND step_index = ?", jsonb(context), id, index);
            }
        });
        return v;
    }
}
