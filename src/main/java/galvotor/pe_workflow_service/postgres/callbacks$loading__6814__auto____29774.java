/*
 * Sets up postgres.callbacks by referring clojure.core and requiring jdbc, JSON, the jdbc
 * utilities, the service utils and encryption, so their vars resolve when called.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** The ns form of postgres.callbacks: refers clojure.core and requires what it calls. */
public final class callbacks$loading__6814__auto____29774 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.java.jdbc"), Symbol.intern("clojure.data.json"),
                Symbol.intern("galvotor.jdbc-util.core"), Symbol.intern("galvotor.pe-workflow-service.utils"),
                Symbol.intern("galvotor.pe-workflow-service.encryption"));
    }
}
