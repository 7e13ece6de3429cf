package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.concurrent.Executors;

/** A processor publishing the events of db on event-bus from a pool of thread-pool-size threads. */
public final class event_processor$create_event_processor_BANG_ extends AFunction {
    public Object invoke(Object db, Object eventBus, Object threadPoolSize) {
        return RT.var("galvotor.pe-workflow-service.event-processor", "->ConcreteEventProcessor").invoke(
                db, eventBus, Executors.newFixedThreadPool(((Number) threadPoolSize).intValue()));
    }
}
