package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form: refers clojure.core and requires the namespaces called here. */
public final class event_processor$loading__6814__auto____28551 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.tools.logging"), Symbol.intern("galvotor.pe-workflow-service.event-bus"), Symbol.intern("galvotor.pe-workflow-service.postgres.events"));
    }
}
