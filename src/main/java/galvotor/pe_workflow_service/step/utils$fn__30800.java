package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines finish-workflow-run! [db run-id status]: sets the run's final status and cancels its pending steps. */
public final class utils$fn__30800 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "finish-workflow-run!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId, Object status) {
                RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "cancel-pending-workflow-run-steps!").invoke(db, runId);
                return RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "update-workflow-run-status!").invoke(db, runId, status);
            }
        });
        return v;
    }
}
