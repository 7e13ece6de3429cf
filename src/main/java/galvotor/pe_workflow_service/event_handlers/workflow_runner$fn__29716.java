/*
 * Binds handle-control-event, which reacts to two control event descriptions. Both paths end in
 * process-step-result!, with :failed for a callback timeout and :stopped for a stop request, so
 * step transitions and finishing the run stay in one place. Any other description returns nil.
 */
package galvotor.pe_workflow_service.event_handlers;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface;

/**
 * Defines handle-control-event [options event]: stop_workflow_run stops the current step and ends the run stopped;
 * callback_timeout fails the event's step, if still running, and the run.
 */
public final class workflow_runner$fn__29716 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "handle-control-event");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options, Object event) {
                Object db = RT.get(options, Keyword.intern("db"));
                Object runId = RT.get(event, Keyword.intern("workflow_run_id"));
                Object kind = RT.get(event, Keyword.intern("description"));
                IFn process = RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "process-step-result!");
                if ("callback_timeout".equals(kind)) {
                    Object index = RT.get(event, Keyword.intern("workflow_step_index"));
                    // A step that already left the running state before the timeout fired is left
                    // untouched.
                    if (!"running".equals(RT.get(RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "get-workflow-run-step").invoke(db, runId, index),
                            Keyword.intern("state")))) return null;
                    // fail-step! records the timeout message; then process-step-result! with
                    // :failed moves the step from running to failed and finishes the run as
                    // "failed".
                    RT.var("galvotor.pe-workflow-service.step.utils", "fail-step!").invoke(db, runId, index, "Timed out waiting for the orchestrator's callback");
                    return process.invoke(options, runId, index, Keyword.intern("failed"));
                }
                if (!"stop_workflow_run".equals(kind)) return null;
                Object run = RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "get-workflow-run").invoke(db, runId, RT.get(options, Keyword.intern("encryption-key")));
                // The stop request is acted on only while the run is stopping, so a repeated stop
                // event for a run already finished is ignored.
                if (!"stopping".equals(RT.get(run, Keyword.intern("run_status")))) return null;
                // current_step, which run-workflow-step! sets before each step runs, names the
                // step to stop.
                Object index = RT.get(run, Keyword.intern("current_step"));
                ((StepInterface) RT.get(options, Keyword.intern("step-proxy"))).stop(db, runId, index);
                return process.invoke(options, runId, index, Keyword.intern("stopped"));
            }
        });
        return v;
    }
}
