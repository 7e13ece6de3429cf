/*
 * Binds delete-step-callbacks! with its arglists metadata. It runs one DELETE and answers the
 * first count from execute!.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines delete-step-callbacks!: deletes the callbacks of one step of a run; answers how many. */
public final class callbacks$fn__29867 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.callbacks", "delete-step-callbacks!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db run-id index])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId, Object index) {
                // Both conditions must hold, so callbacks of other steps in the same run are kept.
                // A run or index with no callbacks answers 0.
                return RT.first(RT.var("clojure.java.jdbc", "execute!").invoke(db,
                        RT.vector("DELETE FROM callbacks WHERE workflow_run_id = ? AND workflow_step_index = ?", runId, index)));
            }
        });
        return v;
    }
}
