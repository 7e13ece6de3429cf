package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines process-workflow-run-step-row [row]: a workflow_run_steps row as WorkflowRunDBStep: jsonb as data, no nil fields. */
public final class workflow_runs$fn__28907 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "process-workflow-run-step-row");
        v.bindRoot(new AFunction() {
            public Object invoke(Object row) {
                return fn("galvotor.pe-workflow-service.utils", "remove-nil-fields").invoke(own("step-row-jsonb-converter").invoke(row));
            }
        });
        return v;
    }
}
