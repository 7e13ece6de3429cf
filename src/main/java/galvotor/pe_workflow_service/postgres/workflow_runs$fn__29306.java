package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines update-workflow-run-step-node! [db run-id step-index node state]: sets the state of a node that is running; true when it was. */
public final class workflow_runs$fn__29306 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "update-workflow-run-step-node!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object index, Object node, Object state) {
                return execute(db, "UPDATE workflow_run_step_nodes SET state = ? WHERE workflow_run_id = ? AND step_index = ? AND node = ?"
                        + " AND state = 'running'", RT.get(RT.var(NS, "workflow-run-node-state-pg-enum-types").getRawRoot(), Keyword.intern(name(state))),
                        id, index, node) > 0;
            }
        });
        return v;
    }
}
