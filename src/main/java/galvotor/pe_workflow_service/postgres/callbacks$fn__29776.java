/*
 * Keeps require from reloading postgres.callbacks by marking it loaded.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Registers postgres.callbacks among the loaded libs. */
public final class callbacks$fn__29776 extends AFunction {
    public Object invoke() {
        // Commute requires a running transaction and throws without one; a second conj of the
        // symbol is a no-op.
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").getRawRoot(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-workflow-service.postgres.callbacks"));
    }
}
