/*
 * Binds record-step-output! to a thin wrapper around update-workflow-run-step-outputs!. It passes
 * the db, run id, step index and outputs through unchanged and returns that call's result.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines record-step-output! [db run-id step-index outputs]: stores the step's outputs. */
public final class utils$fn__30828 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "record-step-output!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId, Object index, Object outputs) {
                return RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "update-workflow-run-step-outputs!").invoke(db, runId, index, outputs);
            }
        });
        return v;
    }
}
