/*
 * Binds get-workflow-run-events with its arglists metadata. It selects a run's events and converts
 * each row to an Event.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines get-workflow-run-events: the run's events of no step (stop, timeout), oldest first. */
public final class events$fn__28615 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.events", "get-workflow-run-events");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db run-id])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId) {
                // The events are picked with IS NULL because an = comparison with a null value
                // never matches a row.
                return events$fn__28563.events(db, RT.vector(
                        "SELECT * FROM events WHERE workflow_run_id = ? AND workflow_step_index IS NULL ORDER BY created_on", runId));
            }
        });
        return v;
    }
}
