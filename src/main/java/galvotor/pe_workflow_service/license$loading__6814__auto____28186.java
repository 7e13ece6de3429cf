/*
 * Sets up the license namespace by referring clojure.core only, since no other namespace is
 * required here.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.license. */
public final class license$loading__6814__auto____28186 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
    }
}
