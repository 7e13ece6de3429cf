package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** The ns form of postgres.events: refers clojure.core and requires what it calls. */
public final class events$loading__6814__auto____28553 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.java.jdbc"), Symbol.intern("schema.core"),
                Symbol.intern("galvotor.jdbc-util.core"), Symbol.intern("galvotor.pe-workflow-service.utils"),
                Symbol.intern("galvotor.pe-workflow-service.schemas"));
    }
}
