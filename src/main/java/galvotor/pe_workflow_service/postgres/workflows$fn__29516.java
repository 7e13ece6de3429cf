/*
 * Binds delete-workflow! to a single DELETE by id whose affected-row count decides the answer.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines delete-workflow!: removes the workflow (its steps cascade); true when one was removed. */
public final class workflows$fn__29516 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.workflows", "delete-workflow!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db id])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id) {
                // execute! answers a seq of update counts; a positive first count gives true, and
                // zero, when there is no such id, gives false.
                return Numbers.isPos(RT.first(RT.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector("DELETE FROM workflows WHERE id = ?", id))));
            }
        });
        return v;
    }
}
