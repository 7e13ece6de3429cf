/*
 * Marks the namespace as loaded, so a later require skips reloading it.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Registers galvotor.pe-workflow-service.activity in *loaded-libs*. */
public final class activity$fn__30234 extends AFunction {
    public Object invoke() {
        // Invoking the var looks up commute at call time; commute throws unless a transaction is
        // running, and repeating the conj leaves the set unchanged.
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").getRawRoot(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-workflow-service.activity"));
    }
}
