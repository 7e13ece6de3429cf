/*
 * Marks postgres.workflow-runs loaded so require does not load it again.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Registers the namespace in clojure.core/*loaded-libs*. */
public final class workflow_runs$fn__28772 extends AFunction {
    public Object invoke() {
        // Needs a running transaction for commute; a duplicate symbol leaves the set as it was.
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").getRawRoot(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-workflow-service.postgres.workflow-runs"));
    }
}
