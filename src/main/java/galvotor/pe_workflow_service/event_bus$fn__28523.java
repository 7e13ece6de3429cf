/*
 * Binds register-handler! to a function that checks the handler against the EventHandler schema
 * before adding it to the bus's subscriber set.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_bus.ConcreteEventBus;

/** Defines register-handler! [bus handler]: validates the handler as an EventHandler and subscribes it. */
public final class event_bus$fn__28523 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.event-bus", "register-handler!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object bus, Object handler) {
                ((IFn) RT.var("schema.core", "validate").getRawRoot()).invoke(
                        RT.var("galvotor.pe-workflow-service.schemas", "EventHandler").getRawRoot(), handler);
                // swap! applies conj atomically, so concurrent registrations do not lose each
                // other; a handler that fails validation never gets here because validate throws.
                return ((Atom) ((ConcreteEventBus) bus).subscribers).swap(RT.var("clojure.core", "conj"), handler);
            }
        });
        return v;
    }
}
