package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines get-run-for-step [db encryption-key run-id]: the run, its constants and variables decrypted. */
public final class utils$fn__30570 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "get-run-for-step");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object key, Object runId) {
                return RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "get-workflow-run").invoke(db, runId, key);
            }
        });
        return v;
    }
}
