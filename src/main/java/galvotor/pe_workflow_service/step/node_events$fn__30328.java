/*
 * Binds record-node-event! to a function that stores one node's new state for a run step. The node
 * comes from the event payload's :node and the state from event->node-state, and both are passed
 * with db, run id and step index to update-workflow-run-step-node!.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines record-node-event! [db run-id step-index event]: sets the state of the event's running node. */
public final class node_events$fn__30328 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.node-events", "record-node-event!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId, Object index, Object event) {
                return RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "update-workflow-run-step-node!").invoke(db, runId, index,
                        RT.get(RT.get(event, Keyword.intern("payload")), Keyword.intern("node")), RT.var("galvotor.pe-workflow-service.step.node-events", "event->node-state").invoke(event));
            }
        });
        return v;
    }
}
