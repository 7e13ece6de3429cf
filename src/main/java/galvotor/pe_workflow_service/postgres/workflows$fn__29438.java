/*
 * Binds insert-workflow! to a function that runs one JDBC transaction. It stores the encoded
 * workflow row, reads back its generated id, stores the step rows under that id, and reads the
 * result back through get-workflow, so a failure at any step rolls back every insert.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines insert-workflow!: the workflow and its steps in one transaction; answers the stored workflow. */
public final class workflows$fn__29438 extends AFunction {
    static final String NS = "galvotor.pe-workflow-service.postgres.workflows";

    public Object invoke() {
        Var v = RT.var(NS, "insert-workflow!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db workflow encryption-key])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object workflow, Object key) {
                return RT.var("clojure.java.jdbc", "db-transaction*").invoke(db, new AFunction() {
                    public Object invoke(Object tx) {
                        Object row = RT.var(NS, "process-workflow").invoke(workflow, key);
                        // insert! answers a seq of generated-key maps, and the first map's :id is
                        // what links the steps to this workflow.
                        Object id = RT.get(RT.first(RT.var("clojure.java.jdbc", "insert!").invoke(tx, Keyword.intern("workflows"), row)), Keyword.intern("id"));
                        RT.var("clojure.java.jdbc", "insert-multi!").invoke(tx, Keyword.intern("workflow_steps"),
                                RT.var(NS, "process-workflow-steps").invoke(RT.get(workflow, Keyword.intern("steps")), id));
                        // Reading through tx sees the rows that are not yet committed.
                        return RT.var(NS, "get-workflow").invoke(tx, id, key);
                    }
                });
            }
        });
        return v;
    }
}
