package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines event->node-state [event]: the node state a node event reports (:running, :finished or :failed). */
public final class node_events$fn__30300 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.node-events", "event->node-state");
        v.bindRoot(new AFunction() {
            public Object invoke(Object event) {
                return Keyword.intern(((String) RT.get(RT.get(event, Keyword.intern("payload")), Keyword.intern("type"))).substring(5));
            }
        });
        return v;
    }
}
