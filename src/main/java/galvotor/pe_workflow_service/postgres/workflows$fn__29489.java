/*
 * Binds update-workflow! to a replace done in one transaction. The workflow row is re-encoded and
 * updated in place, all of its step rows are deleted and rebuilt from the payload, and the result
 * is read back through get-workflow.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;
import java.sql.Timestamp;

/** Defines update-workflow!: replaces the workflow's fields and steps (its creator stays); the stored workflow, or nil if none. */
public final class workflows$fn__29489 extends AFunction {
    static final String NS = "galvotor.pe-workflow-service.postgres.workflows";

    public Object invoke() {
        Var v = RT.var(NS, "update-workflow!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db id workflow encryption-key])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object workflow, Object key) {
                return RT.var("clojure.java.jdbc", "db-transaction*").invoke(db, new AFunction() {
                    public Object invoke(Object tx) {
                        // created_by is dropped so the update leaves the stored creator as it was,
                        // and updated_on is stamped with the current time.
                        Object row = RT.assoc(RT.dissoc(RT.var(NS, "process-workflow").invoke(workflow, key), Keyword.intern("created_by")),
                                Keyword.intern("updated_on"), new Timestamp(System.currentTimeMillis()));
                        Object where = RT.vector("id = ?", id);
                        // update! answers a seq of row counts; a zero first count means no
                        // workflow has this id, so nil is returned before any step row is touched.
                        if (Numbers.isZero(RT.first(RT.var("clojure.java.jdbc", "update!").invoke(tx, Keyword.intern("workflows"), row, where)))) return null;
                        // Old steps are deleted first so the re-inserted rows, whose step_index
                        // starts again at 0, do not sit beside the previous ones.
                        RT.var("clojure.java.jdbc", "delete!").invoke(tx, Keyword.intern("workflow_steps"), RT.vector("workflow_id = ?", id));
                        RT.var("clojure.java.jdbc", "insert-multi!").invoke(tx, Keyword.intern("workflow_steps"),
                                RT.var(NS, "process-workflow-steps").invoke(RT.get(workflow, Keyword.intern("steps")), id));
                        return RT.var(NS, "get-workflow").invoke(tx, id, key);
                    }
                });
            }
        });
        return v;
    }
}
