/*
 * Runs the namespace's setup step, which refers clojure.core and requires every library that the
 * storage functions look up by var.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** The ns form: refers clojure.core and requires the namespaces the storage functions call. */
public final class workflow_runs$loading__6814__auto____28770 extends AFunction {
    public Object invoke() {
        // Refers clojure.core into the namespace so unqualified core names resolve.
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        // require loads each namespace once, so vars fetched later with RT.var are bound before
        // any storage function runs.
        return RT.var("clojure.core", "require").applyTo(RT.seq(RT.vector(Symbol.intern("clojure.java.jdbc"),
                Symbol.intern("clojure.data.json"), Symbol.intern("schema.core"), Symbol.intern("galvotor.jdbc-util.core"),
                Symbol.intern("galvotor.pe-workflow-service.schemas"), Symbol.intern("galvotor.pe-workflow-service.utils"),
                Symbol.intern("galvotor.pe-workflow-service.encryption"))));
    }
}
