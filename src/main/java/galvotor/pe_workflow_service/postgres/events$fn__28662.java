/*
 * Binds purge-events! with its arglists metadata. It runs one DELETE and answers the first count
 * from execute!.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines purge-events!: deletes the events older than age-days days; answers how many. */
public final class events$fn__28662 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.events", "purge-events!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db age-days])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object ageDays) {
                // age-days is multiplied by a one-day interval inside the database. 7 removes
                // events created more than seven days before now(), and 0 removes every event
                // created before now().
                return RT.first(RT.var("clojure.java.jdbc", "execute!").invoke(db,
                        RT.vector("DELETE FROM events WHERE created_on < now() - ? * interval '1 day'", ageDays)));
            }
        });
        return v;
    }
}
