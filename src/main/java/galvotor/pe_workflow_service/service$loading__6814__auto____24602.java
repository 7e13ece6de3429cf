/*
 * Runs the service namespace setup: refers clojure.core, then requires, in the listed order, each
 * namespace whose functions the service code reaches through vars.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.service: refers clojure.core and requires what it calls. */
public final class service$loading__6814__auto____24602 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        Var require = RT.var("clojure.core", "require");
        // These cover jdbc access, time, HTTP, encryption, the event bus and processor, the
        // workflow runner, the step proxy, routes, metrics, RBAC and three postgres table
        // namespaces; a namespace that fails to load makes require throw and ends the setup.
        for (String ns : new String[] {"clojure.java.jdbc", "galvotor.kitchensink.time", "galvotor.http.client",
                "galvotor.pe-workflow-service.encryption", "galvotor.pe-workflow-service.event-bus",
                "galvotor.pe-workflow-service.event-processor", "galvotor.pe-workflow-service.event-handlers.workflow-runner",
                "galvotor.pe-workflow-service.step.proxy", "galvotor.pe-workflow-service.routes",
                "galvotor.pe-workflow-service.metrics", "galvotor.pe-workflow-service.rbac",
                "galvotor.pe-workflow-service.postgres.events", "galvotor.pe-workflow-service.postgres.workflow-runs",
                "galvotor.pe-workflow-service.postgres.callbacks"}) {
            require.invoke(Symbol.intern(ns));
        }
        return null;
    }
}
