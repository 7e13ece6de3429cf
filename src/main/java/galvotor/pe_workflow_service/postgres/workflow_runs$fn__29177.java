/*
 * Binds get-workflow-run-with-steps, which combines get-workflow-run and get-workflow-run-steps.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines get-workflow-run-with-steps [db id encryption-key]: the run with its :steps, or nil. */
public final class workflow_runs$fn__29177 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "get-workflow-run-with-steps");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object key) {
                // The two reads are separate queries with no shared transaction.
                Object run = own("get-workflow-run").invoke(db, id, key);
                // Steps are only queried when the run exists; a nil run short-circuits to nil.
                return run == null ? null : RT.assoc(run, Keyword.intern("steps"), own("get-workflow-run-steps").invoke(db, id));
            }
        });
        return v;
    }
}
