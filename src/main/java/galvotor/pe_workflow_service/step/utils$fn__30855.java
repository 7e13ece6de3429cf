/*
 * Binds stop-orchestrator-job! to send a stop command for one job through orchestrator-request!.
 * The token lookup and the failure on a status of 300 or more therefore apply here as well.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines stop-orchestrator-job! [options run job-id]: asks the orchestrator to stop the job. */
public final class utils$fn__30855 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "stop-orchestrator-job!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options, Object run, Object jobId) {
                // The posted body is {:job job-id}.
                return RT.var("galvotor.pe-workflow-service.step.utils", "orchestrator-request!").invoke(options, run, "/command/stop", RT.map(Keyword.intern("job"), jobId));
            }
        });
        return v;
    }
}
