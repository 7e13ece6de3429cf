/*
 * Binds get-workflow to a two-query read: the workflows row by id, then its steps sorted by
 * step_index with each shaped by process-workflow-step-row, and finally the decoded workflow row
 * carrying those steps under :steps.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines get-workflow: the workflow with its steps in order, or nil. */
public final class workflows$fn__29463 extends AFunction {
    static final String NS = "galvotor.pe-workflow-service.postgres.workflows";

    public Object invoke() {
        Var v = RT.var(NS, "get-workflow");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db id encryption-key])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object key) {
                Var query = RT.var("clojure.java.jdbc", "query");
                Object row = RT.first(query.invoke(db, RT.vector("SELECT * FROM workflows WHERE id = ?", id)));
                // An unknown id answers nil before the steps query runs.
                if (row == null) return null;
                Object steps = query.invoke(db, RT.vector("SELECT * FROM workflow_steps WHERE workflow_id = ? ORDER BY step_index", id),
                        RT.map(Keyword.intern("row-fn"), RT.var(NS, "process-workflow-step-row").getRawRoot()));
                // The steps seq is copied into a vector, so :steps keeps the step_index order the
                // query gave.
                return RT.assoc(RT.var(NS, "process-workflow-row").invoke(row, key), Keyword.intern("steps"), RT.vector(RT.toArray(steps)));
            }
        });
        return v;
    }
}
