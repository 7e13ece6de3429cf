/*
 * Binds handle-callback-event, the path a stored callback event takes back into a waiting step. It
 * checks the event description and step state, lets the step proxy's event method interpret the
 * event, and feeds the resulting keyword into process-step-result!.
 */
package galvotor.pe_workflow_service.event_handlers;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface;

/** Defines handle-callback-event [options event]: hands a callback event to its running step and acts on the result. */
public final class workflow_runner$fn__29690 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "handle-callback-event");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options, Object event) {
                Object db = RT.get(options, Keyword.intern("db"));
                Object runId = RT.get(event, Keyword.intern("workflow_run_id"));
                Object index = RT.get(event, Keyword.intern("workflow_step_index"));
                // Events with another description, or events for a step that has already left the
                // running state, are ignored, so a late or repeated callback does not drive the
                // step again.
                if (!"callback".equals(RT.get(event, Keyword.intern("description"))) || !"running".equals(RT.get(
                        RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "get-workflow-run-step").invoke(db, runId, index), Keyword.intern("state"))))
                    return null;
                Object result = ((StepInterface) RT.get(options, Keyword.intern("step-proxy"))).event(db, runId, index, event);
                return RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "process-step-result!").invoke(options, runId, index, result);
            }
        });
        return v;
    }
}
