/*
 * Sets up the step-interface namespace by referring clojure.core; nothing else is required.
 */
package galvotor.pe_workflow_service.step.protocols;

import clojure.lang.*;

/** The ns form: refers clojure.core. */
public final class step_interface$loading__6814__auto____30402 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
    }
}
