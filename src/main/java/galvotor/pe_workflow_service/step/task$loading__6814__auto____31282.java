/*
 * Refers clojure.core and requires the step utils, node-events, workflow-runs and events store
 * namespaces. TaskStep looks up vars in them by name when it runs, such as process-node-event and
 * get-step-events.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.step.task. */
public final class task$loading__6814__auto____31282 extends AFunction {
    public Object invoke() {
        ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
        ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("galvotor.pe-workflow-service.step.utils"), Symbol.intern("galvotor.pe-workflow-service.step.node-events"), Symbol.intern("galvotor.pe-workflow-service.postgres.workflow-runs"), Symbol.intern("galvotor.pe-workflow-service.postgres.events"));
        return null;
    }
}
