package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines fail-step! [db run-id step-index message]: marks the running step failed, adding the message and deleting its callbacks; true when it was running. */
public final class utils$fn__30732 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "fail-step!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId, Object index, Object message) {
                Object changed = RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "transition-workflow-run-step-state!").invoke(db, runId, index, "running", "failed");
                if (RT.booleanCast(changed)) {
                    RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "add-workflow-run-step-message!").invoke(db, runId, index, message);
                    RT.var("galvotor.pe-workflow-service.postgres.callbacks", "delete-step-callbacks!").invoke(db, runId, index);
                }
                return changed;
            }
        });
        return v;
    }
}
