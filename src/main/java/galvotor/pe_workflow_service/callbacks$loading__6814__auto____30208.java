/*
 * Runs the callbacks namespace's ns form: refers clojure.core, then requires the JSON reader,
 * utils, and the Postgres callbacks and events namespaces, whose vars handle-callback looks up at
 * call time.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.callbacks. */
public final class callbacks$loading__6814__auto____30208 extends AFunction {
    public Object invoke() {
        ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
        ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.data.json"), Symbol.intern("galvotor.pe-workflow-service.utils"), Symbol.intern("galvotor.pe-workflow-service.postgres.callbacks"), Symbol.intern("galvotor.pe-workflow-service.postgres.events"));
        return null;
    }
}
