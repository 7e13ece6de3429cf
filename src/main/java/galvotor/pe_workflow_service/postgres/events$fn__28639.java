/*
 * Binds get-step-events with its arglists metadata. It selects one step's events and converts each
 * row to an Event.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines get-step-events: the events of one step of a run, oldest first. */
public final class events$fn__28639 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.events", "get-step-events");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db run-id index])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId, Object index) {
                // The run id and the index must both match. Events with a null step index never
                // match, and a step without events gives an empty vector.
                return events$fn__28563.events(db, RT.vector(
                        "SELECT * FROM events WHERE workflow_run_id = ? AND workflow_step_index = ? ORDER BY created_on", runId, index));
            }
        });
        return v;
    }
}
