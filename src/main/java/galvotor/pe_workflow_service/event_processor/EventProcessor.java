package galvotor.pe_workflow_service.event_processor;

/** Interface of the EventProcessor protocol: processes stored events by id on a worker pool. */
public interface EventProcessor {
    Object processEvent(Object eventId);

    Object shutdown(Object waitTimeInSeconds);

    Object isTerminated();
}
