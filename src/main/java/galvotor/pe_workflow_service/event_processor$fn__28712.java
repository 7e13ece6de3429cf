package galvotor.pe_workflow_service;

import clojure.lang.*;

/** (defonce EventProcessor {}): the protocol var starts as an empty map. */
public final class event_processor$fn__28712 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.event-processor", "EventProcessor");
        if (!v.hasRoot()) v.bindRoot(PersistentArrayMap.EMPTY);
        return v;
    }
}
