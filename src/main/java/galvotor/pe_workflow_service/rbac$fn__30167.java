/*
 * Binds refresh-expiring-tokens! to a loop over the stored workflow tokens that
 * list-expiring-workflow-tokens finds before the given time. Each token is exchanged with RBAC
 * through generate-token!, and the new token and expiration are written back for its workflow_id.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Defines refresh-expiring-tokens!: replaces each workflow token expiring before the given time with a new one. */
public final class rbac$fn__30167 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.rbac", "refresh-expiring-tokens!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object client, Object rbacUrl, Object key, Object before) {
                String tokensStore = "galvotor.pe-workflow-service.postgres.workflow-tokens";
                for (ISeq s = RT.seq(RT.var(tokensStore, "list-expiring-workflow-tokens").invoke(db, key, before)); s != null; s = s.next()) {
                    // An ExceptionInfo from one token ends only that token's refresh, whereas any
                    // other exception type stops the whole loop.
                    try {
                        // The old token itself authenticates the request for its replacement.
                        Object newToken = RT.var("galvotor.pe-workflow-service.rbac", "generate-token!").invoke(client, rbacUrl, RT.get(s.first(), Keyword.intern("token")));
                        RT.var(tokensStore, "update-workflow-token!").invoke(db, key, RT.get(s.first(), Keyword.intern("workflow_id")),
                                RT.get(newToken, Keyword.intern("token")), RT.get(newToken, Keyword.intern("expiration")));
                    } catch (ExceptionInfo e) {
                        // logged by log-and-throw+; the other tokens are still refreshed
                    }
                }
                return null;
            }
        });
        return v;
    }
}
