/*
 * Runs an ansible step. step sends the request through the task step's shared command path, using
 * the ansible body builder and the /command/ansible endpoint. event passes node events to the
 * shared node-event handler; once the handler reports :next, it gathers the node_finished payloads
 * of the step into the step output. stop reuses the task step's job stop.
 */
package galvotor.pe_workflow_service.step.ansible;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface;
import galvotor.pe_workflow_service.step.task.TaskStep;

/** A step that runs an ansible command or playbook through the orchestrator and records the nodes' results. */
public final class AnsibleStep implements StepInterface, IType {
    /**
     * The options are passed unchanged to every TaskStep call.
     */
    public final Object options;

    public AnsibleStep(Object options) {
        this.options = options;
    }

    public Object step(Object db, Object runId, Object step) {
        // The body builder is read from its var on each call, so a rebinding of that var applies
        // from the next step on.
        return TaskStep.command(this, options, db, runId, step, "/command/ansible",
                (IFn) RT.var("galvotor.pe-workflow-service.step.ansible", "ansible-request-body").getRawRoot());
    }

    /** Follows the node events; when all nodes finished, records {:ansible {:result {node result}}}. */
    public Object event(Object db, Object runId, Object index, Object event) {
        Object result = RT.var("galvotor.pe-workflow-service.step.node-events", "process-node-event").invoke(db, runId, index, event);
        // Output is recorded only when the handler answers :next; any other result is returned as
        // it came, with nothing recorded.
        if (result == Keyword.intern("next")) {
            IPersistentMap results = PersistentArrayMap.EMPTY;
            for (ISeq s = RT.seq(RT.var("galvotor.pe-workflow-service.postgres.events", "get-step-events").invoke(db, runId, index)); s != null; s = s.next()) {
                Object payload = RT.get(s.first(), Keyword.intern("payload"));
                // A later node_finished event for the same node overwrites an earlier one, so each
                // node keeps the last result in event order.
                if ("node_finished".equals(RT.get(payload, Keyword.intern("type"))))
                    results = results.assoc(RT.get(payload, Keyword.intern("node")), RT.get(payload, Keyword.intern("result")));
            }
            RT.var("galvotor.pe-workflow-service.step.utils", "record-step-output!").invoke(db, runId, index,
                    RT.map(Keyword.intern("ansible"), RT.map(Keyword.intern("result"), results)));
        }
        return result;
    }

    public Object stop(Object db, Object runId, Object index) {
        return TaskStep.stopJob(options, db, runId, index);
    }
}
