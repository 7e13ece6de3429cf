/*
 * Binds add-workflow-run-step-message! to an in-place append to the messages array inside one
 * step's outputs.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines add-workflow-run-step-message! [db id step-index message]: appends message to the step's outputs :messages. */
public final class workflow_runs$fn__29127 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "add-workflow-run-step-message!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object index, Object message) {
                // ?::text makes to_jsonb produce a JSON string. A missing outputs or messages
                // starts as {} or []. For example, {"messages":["a"]} plus message "b" becomes
                // {"messages":["a","b"]}.
                return execute(db, "UPDATE workflow_run_steps SET outputs = jsonb_set(coalesce(outputs, '{}'), '{messages}',"
                        + " coalesce(outputs -> 'messages', '[]') || to_jsonb(?::text)) WHERE workflow_run_id = ? AND step_index = ?", message, id, index);
            }
        });
        return v;
    }
}
