package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** A workflow_runs row as WorkflowRunDB: jsonb as data, constants and variables decrypted, Instants, no nil fields. */
public final class workflow_runs$process_workflow_runs_row extends AFunction {
    public Object invoke(Object row, Object key) {
        return workflows$process_workflow_row.process(RT.var(NS, "workflow-runs-jsonb-converter"), row, key);
    }

    /** The processed runs a query finds, as a vector. */
    static Object runs(Object db, Object key, Object... sql) {
        IFn f = own("process-workflow-runs-row");
        return rows(db, new AFunction() {
            public Object invoke(Object row) {
                return f.invoke(row, key);
            }
        }, sql);
    }
}
