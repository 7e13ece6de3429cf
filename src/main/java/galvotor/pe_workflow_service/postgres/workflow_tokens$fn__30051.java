/*
 * Binds list-expiring-workflow-tokens to a query for tokens whose expiration is earlier than a
 * given time.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines list-expiring-workflow-tokens: the tokens, decrypted, that expire before the given time (an Instant or ISO-8601 text). */
public final class workflow_tokens$fn__30051 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.workflow-tokens", "list-expiring-workflow-tokens");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db encryption-key before])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object key, Object before) {
                // mapv returns a vector with every row's token decrypted using the given key.
                return RT.var("clojure.core", "mapv").invoke(new AFunction() {
                    public Object invoke(Object row) { return workflow_tokens$fn__29949.row(key, row); }
                }, RT.var("clojure.java.jdbc", "query").invoke(db, RT.vector(
                        "SELECT * FROM workflow_tokens WHERE expiration < ?::timestamptz ORDER BY expiration", String.valueOf(before))));
            }
        });
        return v;
    }
}
