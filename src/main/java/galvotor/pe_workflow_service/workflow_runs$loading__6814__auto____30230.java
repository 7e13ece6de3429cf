/*
 * Loads what the workflow-run handlers call: it refers clojure.core and requires schema.core plus
 * the service namespaces for schemas, utils, RBAC, activity, workflows, the Postgres stores and
 * the workflow runner.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.workflow-runs. */
public final class workflow_runs$loading__6814__auto____30230 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        // The handlers look these functions up with RT.var when they are called, so their
        // namespaces must already be loaded.
        return RT.var("clojure.core", "require").invoke(Symbol.intern("schema.core"), Symbol.intern("galvotor.pe-workflow-service.schemas"),
                Symbol.intern("galvotor.pe-workflow-service.utils"), Symbol.intern("galvotor.pe-workflow-service.rbac"),
                Symbol.intern("galvotor.pe-workflow-service.activity"), Symbol.intern("galvotor.pe-workflow-service.workflows"),
                Symbol.intern("galvotor.pe-workflow-service.postgres.workflows"),
                Symbol.intern("galvotor.pe-workflow-service.postgres.workflow-runs"), Symbol.intern("galvotor.pe-workflow-service.postgres.events"),
                Symbol.intern("galvotor.pe-workflow-service.event-handlers.workflow-runner"));
    }
}
