/*
 * Runs the ns setup for the step utils namespace. It refers clojure.core, then loads in one
 * require call the JSON, HTTP, shared utils, encryption and postgres namespaces whose vars the
 * step functions look up by name.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** The ns form: refers clojure.core and requires the namespaces called here. */
public final class utils$loading__6814__auto____30468 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        // These namespaces have to be loaded before any step function runs, because each function
        // resolves its vars through RT.var when it is called.
        return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.data.json"), Symbol.intern("galvotor.http.client"),
                Symbol.intern("galvotor.pe-workflow-service.utils"), Symbol.intern("galvotor.pe-workflow-service.encryption"),
                Symbol.intern("galvotor.pe-workflow-service.postgres.workflow-runs"), Symbol.intern("galvotor.pe-workflow-service.postgres.callbacks"),
                Symbol.intern("galvotor.pe-workflow-service.postgres.workflow-tokens"));
    }
}
