/*
 * Commutes conj onto clojure.core's *loaded-libs* with the proxy namespace symbol, marking it as
 * loaded for later require calls.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Registers galvotor.pe-workflow-service.step.proxy in the loaded libraries. */
public final class proxy$fn__31314 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").getRawRoot(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-workflow-service.step.proxy"));
    }
}
