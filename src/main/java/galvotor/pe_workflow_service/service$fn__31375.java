/*
 * Adds this namespace's symbol to the *loaded-libs* ref, which require checks before it loads a
 * lib.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Records galvotor.pe-workflow-service.service in clojure.core's loaded libs. */
public final class service$fn__31375 extends AFunction {
    public Object invoke() {
        // Conj onto a set, so a symbol already present leaves it unchanged.
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").getRawRoot(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-workflow-service.service"));
    }
}
