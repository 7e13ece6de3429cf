/*
 * Binds the var insert-workflow-run! to a three-argument function. The function validates the
 * body, then builds the run row and its step rows outside the database. Both inserts run inside
 * one clojure.java.jdbc transaction, so if either fails neither row set is kept. The caller gets
 * the generated id, not the insert results.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines insert-workflow-run! [db workflow-run encryption-key]: validates the WorkflowRunBody, inserts the run and its steps in one transaction and returns the run id. */
public final class workflow_runs$fn__28832 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "insert-workflow-run!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object body, Object key) {
                // schema.core/validate throws when the body does not match WorkflowRunBody, so an
                // invalid body stops here before any SQL runs.
                fn("schema.core", "validate").invoke(RT.var("galvotor.pe-workflow-service.schemas", "WorkflowRunBody").getRawRoot(), body);
                // The id is a fresh UUID set by process-workflow-run, so it is known before
                // insertion and can be stamped onto every step row.
                Object run = own("process-workflow-run").invoke(body, key), id = RT.get(run, Keyword.intern("id"));
                Object steps = own("process-workflow-run-steps").invoke(RT.get(body, Keyword.intern("steps")), id);
                fn("clojure.java.jdbc", "db-transaction*").invoke(db, new AFunction() {
                    public Object invoke(Object tx) {
                        // The run row goes in first, then its steps, all on the transaction
                        // connection tx rather than db.
                        fn("clojure.java.jdbc", "insert!").invoke(tx, Keyword.intern("workflow_runs"), run);
                        return fn("clojure.java.jdbc", "insert-multi!").invoke(tx, Keyword.intern("workflow_run_steps"), steps);
                    }
                });
                // The value of the transaction (the insert-multi! result) is discarded; only the
                // run id is returned.
                return id;
            }
        });
        return v;
    }
}
