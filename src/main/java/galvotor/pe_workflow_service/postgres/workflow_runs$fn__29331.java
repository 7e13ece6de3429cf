package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines get-workflow-run-step-nodes [db run-id step-index]: the step's nodes as {:node :state} maps, by node name. */
public final class workflow_runs$fn__29331 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "get-workflow-run-step-nodes");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object index) {
                return rows(db, null, "SELECT node, state FROM workflow_run_step_nodes WHERE workflow_run_id = ? AND step_index = ? ORDER BY node", id, index);
            }
        });
        return v;
    }
}
