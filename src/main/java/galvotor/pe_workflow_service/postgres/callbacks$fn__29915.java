/*
 * Binds list-stale-callbacks with its arglists metadata. It joins each callback to its run and
 * converts every row found.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines list-stale-callbacks: the Callbacks (secrets encrypted) of running runs unused (since creation) for over timeout-seconds. */
public final class callbacks$fn__29915 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.callbacks", "list-stale-callbacks");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db timeout-seconds])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object timeout) {
                // coalesce falls back to created_on when a callback was never used. With a timeout
                // of 300, a callback created ten minutes ago and never used is stale, while one
                // used a minute ago is not.
                return callbacks$process_callback_row.callbacks(db, RT.vector("SELECT c.* FROM callbacks c JOIN workflow_runs r ON r.id = c.workflow_run_id"
                        + " WHERE r.run_status = 'running' AND coalesce(c.last_used, c.created_on) < now() - ? * interval '1 second'", timeout));
            }
        });
        return v;
    }
}
