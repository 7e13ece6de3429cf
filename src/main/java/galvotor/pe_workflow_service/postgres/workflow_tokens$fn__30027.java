/*
 * Binds delete-workflow-token! to a delete of a workflow's token row.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines delete-workflow-token!: deletes a workflow's token; answers how many rows went. */
public final class workflow_tokens$fn__30027 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.workflow-tokens", "delete-workflow-token!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db workflow-id])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object workflowId) {
                // The result is the first of execute!'s counts. Deleting a workflow with no token
                // gives 0, not an error.
                return RT.first(RT.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector("DELETE FROM workflow_tokens WHERE workflow_id = ?", workflowId)));
            }
        });
        return v;
    }
}
