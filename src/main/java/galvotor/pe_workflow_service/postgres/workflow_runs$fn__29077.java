package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines transition-workflow-run-step-state! [db id step-index from to]: moves a step from one state to another; true when it was in from. */
public final class workflow_runs$fn__29077 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "transition-workflow-run-step-state!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object index, Object from, Object to) {
                return execute(db, "UPDATE workflow_run_steps SET state = ? WHERE workflow_run_id = ? AND step_index = ? AND state = ?",
                        name(to), id, index, name(from)) > 0;
            }
        });
        return v;
    }
}
