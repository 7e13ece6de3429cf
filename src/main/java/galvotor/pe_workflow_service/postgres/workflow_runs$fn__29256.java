/*
 * Binds insert-workflow-run-step-nodes! to a single INSERT that records every named node of a step
 * in the running state.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines insert-workflow-run-step-nodes! [db run-id step-index nodes]: records the step's nodes (names), each running. */
public final class workflow_runs$fn__29256 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "insert-workflow-run-step-nodes!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object index, Object nodes) {
                // unnest expands the array into one row per node, each with the same run id, step
                // index and state. For example, nodes ["a","b"] insert two rows. Each node must be
                // a String, because the array is typed String[].
                return execute(db, "INSERT INTO workflow_run_step_nodes (workflow_run_id, step_index, node, state) SELECT ?, ?, unnest(?), ?",
                        id, index, RT.seqToTypedArray(String.class, RT.seq(nodes)),
                        RT.get(RT.var(NS, "workflow-run-node-state-pg-enum-types").getRawRoot(), Keyword.intern("running")));
            }
        });
        return v;
    }
}
