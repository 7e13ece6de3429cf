/*
 * Binds update-workflow-token! to an in-place rewrite of a workflow's token and expiration.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines update-workflow-token!: replaces a workflow's token (stored encrypted) and expiration; answers how many rows changed. */
public final class workflow_tokens$fn__29999 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.workflow-tokens", "update-workflow-token!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db encryption-key workflow-id token expiration])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object key, Object workflowId, Object token, Object expiration) {
                // execute! yields the update counts, and RT.first is the count, so 0 means the
                // workflow had no token row; no row is inserted then.
                return RT.first(RT.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector(
                        "UPDATE workflow_tokens SET token = ?, expiration = ?::timestamptz WHERE workflow_id = ?",
                        workflow_tokens$fn__29949.encrypt(key, token), String.valueOf(expiration), workflowId)));
            }
        });
        return v;
    }
}
