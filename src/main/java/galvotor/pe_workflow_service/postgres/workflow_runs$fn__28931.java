package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines get-workflow-run-steps [db run-id]: the steps of a run in order, as a vector. */
public final class workflow_runs$fn__28931 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "get-workflow-run-steps");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id) {
                return rows(db, own("process-workflow-run-step-row"), "SELECT * FROM workflow_run_steps WHERE workflow_run_id = ? ORDER BY step_index", id);
            }
        });
        return v;
    }
}
