/*
 * Binds update-callback-last-used! with its arglists metadata. It runs one UPDATE and answers the
 * first count from execute!.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines update-callback-last-used!: sets the callback's last_used to now; answers how many rows changed. */
public final class callbacks$fn__29843 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.callbacks", "update-callback-last-used!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db id])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id) {
                // last_used comes from the database clock, not the caller's. An id with no row
                // changes nothing and answers 0.
                return RT.first(RT.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector("UPDATE callbacks SET last_used = now() WHERE id = ?", id)));
            }
        });
        return v;
    }
}
