/*
 * Refers clojure.core and requires the namespaces the workflow handlers reach through RT.var when
 * called: schema.core, schemas, utils, RBAC, activity, and the Postgres workflow and
 * workflow-token stores.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.workflows. */
public final class workflows$loading__6814__auto____31015 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        return RT.var("clojure.core", "require").invoke(Symbol.intern("schema.core"), Symbol.intern("galvotor.pe-workflow-service.schemas"),
                Symbol.intern("galvotor.pe-workflow-service.utils"), Symbol.intern("galvotor.pe-workflow-service.rbac"),
                Symbol.intern("galvotor.pe-workflow-service.activity"), Symbol.intern("galvotor.pe-workflow-service.postgres.workflows"),
                Symbol.intern("galvotor.pe-workflow-service.postgres.workflow-tokens"));
    }
}
