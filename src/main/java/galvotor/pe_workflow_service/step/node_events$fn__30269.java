/*
 * Binds the root of node-event? to a one-argument function that checks whether node-events
 * contains the event's payload :type.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines node-event? [event]: whether the payload's :type is one of node-events. */
public final class node_events$fn__30269 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.node-events", "node-event?");
        v.bindRoot(new AFunction() {
            public Object invoke(Object event) {
                // A missing payload or :type gives nil, which counts only if node-events itself
                // contains nil.
                return RT.contains(RT.var("galvotor.pe-workflow-service.step.node-events", "node-events").getRawRoot(), RT.get(RT.get(event, Keyword.intern("payload")), Keyword.intern("type")));
            }
        });
        return v;
    }
}
