/*
 * Wraps an empty persistent set in an atom; because it is a set, a handler registered twice is
 * kept once.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_bus.ConcreteEventBus;

/** A bus with no subscribers. */
public final class event_bus$create_event_bus_BANG_ extends AFunction {
    public Object invoke() {
        return new ConcreteEventBus(new Atom(PersistentHashSet.EMPTY));
    }
}
