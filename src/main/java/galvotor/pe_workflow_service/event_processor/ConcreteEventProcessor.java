/*
 * Processes stored events on its executor. processEvent hands the pool a task that reads the event
 * by id through retrieve-event and then publishes it on the bus. A failure in either step goes to
 * the log helper together with the event id. shutdown stops the pool from taking new tasks and
 * waits a bounded time. isTerminated reports whether every task has finished.
 */
package galvotor.pe_workflow_service.event_processor;

import clojure.lang.*;
import galvotor.pe_workflow_service.utils$log_and_throw_PLUS_;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Retrieves events by id and publishes them on the bus, on its executor. */
public final class ConcreteEventProcessor implements EventProcessor, IType {
    public final Object db;
    public final Object event_bus;
    public final Object executor;

    public ConcreteEventProcessor(Object db, Object event_bus, Object executor) {
        this.db = db;
        this.event_bus = event_bus;
        this.executor = executor;
    }

    /**
     * Returns the Future from submit at once. The lookup and the publish run later on a pool
     * thread, so the event may not be published yet when this returns.
     */
    public Object processEvent(Object eventId) {
        return ((ExecutorService) executor).submit(() -> {
            try {
                Object event = RT.var("galvotor.pe-workflow-service.event-processor", "retrieve-event").invoke(db, eventId);
                RT.var("galvotor.pe-workflow-service.event-bus", "publish!").invoke(event_bus, event);
            } catch (Exception e) {
                utils$log_and_throw_PLUS_.log("galvotor.pe-workflow-service.event-processor", Keyword.intern("error"),
                        "Processing event " + eventId + " failed", e);
            }
        });
    }

    /**
     * shutdown comes before the wait, so tasks already queued still run but new submissions are
     * refused. The call answers true if the pool finished within the wait and false on timeout.
     */
    public Object shutdown(Object waitTimeInSeconds) {
        ((ExecutorService) executor).shutdown();
        try {
            return ((ExecutorService) executor).awaitTermination(((Number) waitTimeInSeconds).longValue(), TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked, because the interface method
            // declares no checked exceptions.
            throw Util.sneakyThrow(e);
        }
    }

    public Object isTerminated() {
        return ((ExecutorService) executor).isTerminated();
    }
}
