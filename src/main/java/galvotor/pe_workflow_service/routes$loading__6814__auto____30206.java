/*
 * Refers clojure.core, then requires utils, license, workflows, workflow-runs and callbacks, the
 * namespaces whose vars the route handlers resolve by name when a request arrives.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.routes. */
public final class routes$loading__6814__auto____30206 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        return RT.var("clojure.core", "require").invoke(Symbol.intern("galvotor.pe-workflow-service.utils"),
                Symbol.intern("galvotor.pe-workflow-service.license"), Symbol.intern("galvotor.pe-workflow-service.workflows"),
                Symbol.intern("galvotor.pe-workflow-service.workflow-runs"), Symbol.intern("galvotor.pe-workflow-service.callbacks"));
    }
}
