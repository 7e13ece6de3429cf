package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The event of that id, read from the database. */
public final class event_processor$retrieve_event extends AFunction {
    public Object invoke(Object db, Object eventId) {
        return RT.var("galvotor.pe-workflow-service.postgres.events", "get-event").invoke(db, eventId);
    }
}
