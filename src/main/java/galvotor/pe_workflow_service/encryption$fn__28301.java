/*
 * Makes require see the encryption namespace as loaded and skip reloading it.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Adds galvotor.pe-workflow-service.encryption to the loaded libs. */
public final class encryption$fn__28301 extends AFunction {
    public Object invoke() {
        // Conj into a set keeps one copy, so running this twice adds the symbol once; commute
        // needs a transaction.
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").getRawRoot(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-workflow-service.encryption"));
    }
}
