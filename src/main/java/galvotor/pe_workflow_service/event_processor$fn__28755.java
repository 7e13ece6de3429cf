/*
 * Binds ->ConcreteEventProcessor to a three-argument function. It builds a ConcreteEventProcessor
 * from a database, an event bus and an executor, passed on in that order, and the var itself is
 * returned.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_processor.ConcreteEventProcessor;

/** Defines ->ConcreteEventProcessor [db event-bus executor]. */
public final class event_processor$fn__28755 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.event-processor", "->ConcreteEventProcessor");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object bus, Object executor) {
                return new ConcreteEventProcessor(db, bus, executor);
            }
        });
        return v;
    }
}
