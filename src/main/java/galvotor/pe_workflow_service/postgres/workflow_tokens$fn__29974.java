/*
 * Binds get-workflow-token to a lookup by workflow id that returns the stored row with its token
 * decrypted.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines get-workflow-token: {:workflow_id :token :expiration} with the token decrypted, or nil. */
public final class workflow_tokens$fn__29974 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.workflow-tokens", "get-workflow-token");
        // The arglists metadata documents the three parameters for tools and doc.
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db encryption-key workflow-id])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object key, Object workflowId) {
                // RT.first of an empty query result is nil, which passes through as nil.
                Object row = RT.first(RT.var("clojure.java.jdbc", "query").invoke(db, RT.vector("SELECT * FROM workflow_tokens WHERE workflow_id = ?", workflowId)));
                // row decrypts with the given key, so it must be the key used when the token was
                // stored.
                return row == null ? null : workflow_tokens$fn__29949.row(key, row);
            }
        });
        return v;
    }
}
