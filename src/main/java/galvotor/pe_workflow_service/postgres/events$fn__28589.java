/*
 * Binds get-event with its arglists metadata. It queries the events table by id and converts each
 * matching row to an Event.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines get-event: the Event with the id, or nil. */
public final class events$fn__28589 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.events", "get-event");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db id])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id) {
                // An unknown id gives an empty vector, and its first element is nil.
                return RT.first(events$fn__28563.events(db, RT.vector("SELECT * FROM events WHERE id = ?", id)));
            }
        });
        return v;
    }
}
