package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines fail-step! [db run-id step-index message]: adds the message to the step, marks the running step failed and deletes its callbacks. */
public final class utils$fn__30732 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "fail-step!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId, Object index, Object message) {
                RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "add-workflow-run-step-message!").invoke(db, runId, index, message);
                RT.var("galvotor.pe-workflow-service.postgres.callbacks", "delete-step-callbacks!").invoke(db, runId, index);
                return RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "transition-workflow-run-step-state!").invoke(db, runId, index, "running", "failed");
            }
        });
        return v;
    }
}
