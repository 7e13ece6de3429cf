/*
 * Adds the galvotor.pe-workflow-service.utils symbol to clojure.core's *loaded-libs* by commuting
 * conj onto it, so later require calls treat the namespace as loaded.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Adds galvotor.pe-workflow-service.utils to the loaded libs. */
public final class utils$fn__28213 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").getRawRoot(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-workflow-service.utils"));
    }
}
