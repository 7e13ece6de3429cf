package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines get-run-for-step [db encryption-key run-id]: the run with its constants and variables decrypted. */
public final class utils$fn__30570 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "get-run-for-step");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object key, Object runId) {
                Object run = RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "get-workflow-run").invoke(db, runId);
                return run == null ? null : RT.assoc(RT.assoc(run,
                        Keyword.intern("constants"), RT.var("galvotor.pe-workflow-service.encryption", "decrypt-constants").invoke(RT.get(run, Keyword.intern("constants")), key)),
                        Keyword.intern("variables"), RT.var("galvotor.pe-workflow-service.encryption", "decrypt-variables").invoke(RT.get(run, Keyword.intern("variables")), key));
            }
        });
        return v;
    }
}
