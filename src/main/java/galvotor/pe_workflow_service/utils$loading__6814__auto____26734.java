/*
 * Sets up the shared utils namespace. It refers clojure.core, then requires one by one the JSON,
 * JDBC, logging, walk, schema and local schemas namespaces that its functions resolve by name.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.utils: refers clojure.core, requires what it calls. */
public final class utils$loading__6814__auto____26734 extends AFunction {
    public Object invoke() {
        ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
        IFn require = (IFn) RT.var("clojure.core", "require").getRawRoot();
        for (String ns : new String[] {"clojure.data.json", "clojure.java.jdbc", "clojure.tools.logging", "clojure.walk",
                "schema.core", "galvotor.pe-workflow-service.schemas"}) {
            require.invoke(Symbol.intern(ns));
        }
        // Returns nil once every require has run.
        return null;
    }
}
