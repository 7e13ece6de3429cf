package galvotor.pe_workflow_service.event_bus;

import clojure.lang.IType;

/** The event bus: subscribers is an atom holding the set of registered handlers. */
public final class ConcreteEventBus implements IType {
    public final Object subscribers;

    public ConcreteEventBus(Object subscribers) {
        this.subscribers = subscribers;
    }
}
