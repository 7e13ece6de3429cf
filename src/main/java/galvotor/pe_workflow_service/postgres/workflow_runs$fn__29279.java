/*
 * Binds construct-pg-workflow-run-node-state, which wraps a node state as a value of the database
 * enum type workflow_run_node_state by handing the type name and the state's name to pg.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;
import static galvotor.pe_workflow_service.utils$obj_vals__GT_jsonb.pg;

/** Defines construct-pg-workflow-run-node-state [state]: the state as a workflow_run_node_state PGobject. */
public final class workflow_runs$fn__29279 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "construct-pg-workflow-run-node-state");
        v.bindRoot(new AFunction() {
            public Object invoke(Object state) {
                // The type name is fixed here, so this only builds values for that one enum.
                return pg("workflow_run_node_state", name(state));
            }
        });
        return v;
    }
}
