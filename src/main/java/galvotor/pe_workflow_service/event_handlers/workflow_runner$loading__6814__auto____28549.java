/*
 * Sets up the workflow-runner namespace. It refers clojure.core and then requires the event bus,
 * the workflow-runs store and the step utilities, so their vars exist when the runner's functions
 * look them up by name.
 */
package galvotor.pe_workflow_service.event_handlers;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.event-handlers.workflow-runner. */
public final class workflow_runner$loading__6814__auto____28549 extends AFunction {
    public Object invoke() {
        ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
        ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("galvotor.pe-workflow-service.event-bus"), Symbol.intern("galvotor.pe-workflow-service.postgres.workflow-runs"), Symbol.intern("galvotor.pe-workflow-service.step.utils"));
        return null;
    }
}
