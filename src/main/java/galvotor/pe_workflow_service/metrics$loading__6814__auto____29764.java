/*
 * Sets up the metrics namespace by referring clojure.core and returns nil, requiring no other
 * namespace.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.metrics. */
public final class metrics$loading__6814__auto____29764 extends AFunction {
    public Object invoke() {
        ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
        return null;
    }
}
