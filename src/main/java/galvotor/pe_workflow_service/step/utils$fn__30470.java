/*
 * Commutes conj onto clojure.core's *loaded-libs* with the step utils namespace symbol, so later
 * require calls treat it as loaded.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Adds the namespace to the loaded libs. */
public final class utils$fn__30470 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").getRawRoot(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-workflow-service.step.utils"));
    }
}
