/*
 * Adds the schemas namespace symbol to the *loaded-libs* ref with commute and conj, so a later
 * require of that namespace is treated as already done.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Registers the namespace in clojure.core's loaded libs. */
public final class schemas$fn__26643 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").getRawRoot(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("galvotor.pe-workflow-service.schemas"));
    }
}
