/*
 * Binds get-workflow-run to a function that runs one parameterised query on id and passes each row
 * through the shared run-row processing, which decrypts with the given key.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines get-workflow-run [db id encryption-key]: the run (WorkflowRunDB) or nil. */
public final class workflow_runs$fn__28858 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "get-workflow-run");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object key) {
                // runs yields a vector, and RT.first of an empty one is nil, so an unknown id
                // returns nil instead of throwing.
                return RT.first(workflow_runs$process_workflow_runs_row.runs(db, key, "SELECT * FROM workflow_runs WHERE id = ?", id));
            }
        });
        return v;
    }
}
