/*
 * Binds delete-orphaned-events! with its arglists metadata. It runs one DELETE and answers the
 * first count from execute!.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines delete-orphaned-events!: deletes the events whose run no longer exists; answers how many. */
public final class events$fn__28686 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.events", "delete-orphaned-events!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db) {
                // The IS NOT NULL check keeps events that have no run id, since NOT EXISTS would
                // be true for them. Only events that point at a missing run are removed.
                return RT.first(RT.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector("DELETE FROM events e WHERE workflow_run_id IS NOT NULL"
                        + " AND NOT EXISTS (SELECT 1 FROM workflow_runs r WHERE r.id = e.workflow_run_id)")));
            }
        });
        return v;
    }
}
