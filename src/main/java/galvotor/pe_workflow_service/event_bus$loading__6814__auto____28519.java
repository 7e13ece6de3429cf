package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form: refers clojure.core and requires the namespaces called here. */
public final class event_bus$loading__6814__auto____28519 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.tools.logging"), Symbol.intern("schema.core"), Symbol.intern("galvotor.pe-workflow-service.schemas"));
    }
}
