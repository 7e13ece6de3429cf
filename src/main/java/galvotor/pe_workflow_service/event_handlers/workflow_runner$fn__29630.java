/*
 * Binds run-workflow-step!, which drives a run's steps. It loads the run with its steps, executes
 * the step at index through the step proxy, and hands the outcome to process-step-result!. That
 * function calls back here with index plus one, so the recursion walks the steps until one waits,
 * fails or stops, or the index passes the end.
 */
package galvotor.pe_workflow_service.event_handlers;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface;

/** Defines run-workflow-step! [options run-id index]: runs the run's step at index, or finishes the run past the last step. */
public final class workflow_runner$fn__29630 extends AFunction {
    static final String WORKFLOW_RUNS_STORE = "galvotor.pe-workflow-service.postgres.workflow-runs";

    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "run-workflow-step!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options, Object runId, Object index) {
                Object db = RT.get(options, Keyword.intern("db"));
                Object run = RT.var(WORKFLOW_RUNS_STORE, "get-workflow-run-with-steps").invoke(db, runId, RT.get(options, Keyword.intern("encryption-key")));
                // A run whose status is anything other than running, such as stopping, is left
                // alone.
                if (!"running".equals(RT.get(run, Keyword.intern("run_status")))) return null;
                Object step = RT.get(RT.get(run, Keyword.intern("steps")), index);
                if (step == null)
                    return RT.var("galvotor.pe-workflow-service.step.utils", "finish-workflow-run!").invoke(db, runId, "finished");
                // Only the caller whose pending-to-running transition succeeds executes the step,
                // so a duplicate trigger for the same index does nothing.
                if (!RT.booleanCast(RT.var(WORKFLOW_RUNS_STORE, "transition-workflow-run-step-state!").invoke(db, runId, index, "pending", "running")))
                    return null;
                RT.var(WORKFLOW_RUNS_STORE, "update-workflow-run-current-step!").invoke(db, runId, index);
                Object result = ((StepInterface) RT.get(options, Keyword.intern("step-proxy"))).step(db, runId, step);
                return RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "process-step-result!").invoke(options, runId, index, result);
            }
        });
        return v;
    }
}
