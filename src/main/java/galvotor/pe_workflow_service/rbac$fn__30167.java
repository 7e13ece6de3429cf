package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Defines refresh-expiring-tokens!: replaces each workflow token expiring before the given time with a new one. */
public final class rbac$fn__30167 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.rbac", "refresh-expiring-tokens!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object client, Object rbacUrl, Object key, Object before) {
                String tokens = "galvotor.pe-workflow-service.postgres.workflow-tokens";
                Object rows = ((IFn) RT.var(tokens, "list-expiring-workflow-tokens").getRawRoot()).invoke(db, before, key);
                for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
                    try {
                        Object t = ((IFn) RT.var("galvotor.pe-workflow-service.rbac", "generate-token!").getRawRoot())
                                .invoke(client, rbacUrl, RT.get(s.first(), Keyword.intern("token")));
                        ((IFn) RT.var(tokens, "update-workflow-token!").getRawRoot()).invoke(db, RT.get(s.first(), Keyword.intern("workflow_id")),
                                RT.get(t, Keyword.intern("token")), java.time.Instant.parse((String) RT.get(t, Keyword.intern("expiration"))), key);
                    } catch (clojure.lang.ExceptionInfo e) {
                        // already logged by log-and-throw+; the other tokens are still refreshed
                    }
                }
                return null;
            }
        });
        return v;
    }
}
