/*
 * Refers clojure.core, then requires the HTTP client, utils and workflow-tokens namespaces, whose
 * vars the rbac functions look up by name at call time.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.rbac. */
public final class rbac$loading__6814__auto____29933 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        return RT.var("clojure.core", "require").invoke(Symbol.intern("galvotor.http.client"), Symbol.intern("galvotor.pe-workflow-service.utils"),
                Symbol.intern("galvotor.pe-workflow-service.postgres.workflow-tokens"));
    }
}
