/*
 * Implements a step that writes one message to the run and finishes at once. step loads the run
 * with the options' encryption key, resolves the step's inputs against it, and masks the message
 * when its input's entry has type sensitive. It then stores the message under the step index and
 * returns :complete. event always answers :done and stop returns nil.
 */
package galvotor.pe_workflow_service.step.message;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface;
import galvotor.pe_workflow_service.step.utils$fn__30478;

/** A step that adds its :message input to the step's messages and completes. */
public final class MessageStep implements StepInterface, IType {
    public final Object options;

    public MessageStep(Object options) {
        this.options = options;
    }

    public Object step(Object db, Object runId, Object step) {
        Object run = RT.var("galvotor.pe-workflow-service.step.utils", "get-run-for-step").invoke(db, RT.get(options, Keyword.intern("encryption-key")), runId);
        Object message = RT.get(RT.var("galvotor.pe-workflow-service.step.utils", "resolve-inputs").invoke(run, step), Keyword.intern("message"));
        // A sensitive value is never stored or answered in plain text, so its message is masked.
        Object input = RT.get(RT.get(step, Keyword.intern("inputs")), Keyword.intern("message"));
        if (message != null && Util.equiv(RT.get(utils$fn__30478.entry(run, input), Keyword.intern("type")), "sensitive")) message = "********";
        // A nil message, as when the :message input names no entry in the run, stores nothing, but
        // the step still returns :complete.
        if (message != null) RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "add-workflow-run-step-message!").invoke(db, runId, RT.get(step, Keyword.intern("step_index")), message);
        return Keyword.intern("complete");
    }

    public Object event(Object db, Object runId, Object index, Object event) {
        return Keyword.intern("done");
    }

    public Object stop(Object db, Object runId, Object index) {
        return null;
    }
}
