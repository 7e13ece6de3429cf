package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines process-node-event [db run-id step-index event]: records a node event and gives node-step-result, failing the step with a message when a node failed. */
public final class node_events$fn__30384 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.node-events", "process-node-event");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId, Object index, Object event) {
                if (RT.booleanCast(RT.var("galvotor.pe-workflow-service.step.node-events", "node-event?").invoke(event))) RT.var("galvotor.pe-workflow-service.step.node-events", "record-node-event!").invoke(db, runId, index, event);
                Object result = RT.var("galvotor.pe-workflow-service.step.node-events", "node-step-result").invoke(db, runId, index);
                if (result == Keyword.intern("failed")) RT.var("galvotor.pe-workflow-service.step.utils", "fail-step!").invoke(db, runId, index, "One or more nodes failed");
                return result;
            }
        });
        return v;
    }
}
