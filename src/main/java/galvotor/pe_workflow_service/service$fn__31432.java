package galvotor.pe_workflow_service;

import clojure.lang.*;

/** (defonce WorkflowService {}): the protocol var gets an empty map unless it has a root. */
public final class service$fn__31432 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.service", "WorkflowService");
        if (!v.hasRoot()) v.bindRoot(PersistentArrayMap.EMPTY);
        return v;
    }
}
