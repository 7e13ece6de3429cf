package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines purge-callbacks!: deletes the callbacks whose run is no longer running or stopping (or is gone); answers how many. */
public final class callbacks$fn__29891 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.callbacks", "purge-callbacks!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db) {
                return RT.first(RT.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector("DELETE FROM callbacks c WHERE NOT EXISTS (SELECT 1 FROM workflow_runs r"
                        + " WHERE r.id = c.workflow_run_id AND r.run_status IN ('running', 'stopping'))")));
            }
        });
        return v;
    }
}
