/*
 * Records the workflow-runner namespace as loaded, which stops require from loading it a second
 * time.
 */
package galvotor.pe_workflow_service.event_handlers;

import clojure.lang.*;

/** Registers galvotor.pe-workflow-service.event-handlers.workflow-runner in the loaded libraries. */
public final class workflow_runner$fn__29621 extends AFunction {
    public Object invoke() {
        // Reads the raw roots of commute and conj, ignoring any thread bindings; commute needs a
        // running transaction.
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").getRawRoot(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-workflow-service.event-handlers.workflow-runner"));
    }
}
