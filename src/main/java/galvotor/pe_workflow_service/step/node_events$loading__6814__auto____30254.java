package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** The ns form: refers clojure.core and requires the namespaces called here. */
public final class node_events$loading__6814__auto____30254 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        return RT.var("clojure.core", "require").invoke(Symbol.intern("galvotor.pe-workflow-service.postgres.workflow-runs"),
                Symbol.intern("galvotor.pe-workflow-service.step.utils"));
    }
}
