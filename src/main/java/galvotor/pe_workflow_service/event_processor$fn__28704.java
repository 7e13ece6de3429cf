/*
 * Marks event-processor as loaded so require skips it afterwards.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Adds the namespace to the loaded libs. */
public final class event_processor$fn__28704 extends AFunction {
    public Object invoke() {
        // Conj into the set keeps one copy of the symbol; commute fails without a transaction.
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").getRawRoot(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-workflow-service.event-processor"));
    }
}
