/*
 * Implements the plan step type on top of TaskStep's shared helpers. step posts to
 * /command/plan_run through TaskStep.command, with plan-request-body building the body. event
 * classifies each event with plan-event-result, stores the plan result unless the class is :done,
 * fails the step when the plan failed, and returns the class. stop delegates to TaskStep.stopJob.
 */
package galvotor.pe_workflow_service.step.plan;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface;
import galvotor.pe_workflow_service.step.task.TaskStep;

/** A step that runs a plan through the orchestrator and finishes or fails on its plan event. */
public final class PlanStep implements StepInterface, IType {
    public final Object options;

    public PlanStep(Object options) {
        this.options = options;
    }

    public Object step(Object db, Object runId, Object step) {
        return TaskStep.command(this, options, db, runId, step, "/command/plan_run",
                (IFn) RT.var("galvotor.pe-workflow-service.step.plan", "plan-request-body").getRawRoot());
    }

    public Object event(Object db, Object runId, Object index, Object event) {
        Object result = RT.var("galvotor.pe-workflow-service.step.plan", "plan-event-result").invoke(event);
        // Both :next and :failed store the result, so a failed plan's result is recorded before
        // fail-step! runs.
        if (result != Keyword.intern("done")) RT.var("galvotor.pe-workflow-service.step.plan", "record-plan-result!").invoke(db, runId, index, event);
        if (result == Keyword.intern("failed")) RT.var("galvotor.pe-workflow-service.step.utils", "fail-step!").invoke(db, runId, index, "The plan failed");
        return result;
    }

    public Object stop(Object db, Object runId, Object index) {
        return TaskStep.stopJob(options, db, runId, index);
    }
}
