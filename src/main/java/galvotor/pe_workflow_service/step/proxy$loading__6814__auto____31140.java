/*
 * Refers clojure.core and requires the logging library, the four step-type namespaces and the
 * workflow-runs store. This defines ->MessageStep, ->TaskStep, ->PlanStep and ->AnsibleStep before
 * step-implementations calls them.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.step.proxy. */
public final class proxy$loading__6814__auto____31140 extends AFunction {
    public Object invoke() {
        ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
        ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.tools.logging"), Symbol.intern("galvotor.pe-workflow-service.step.message"), Symbol.intern("galvotor.pe-workflow-service.step.task"), Symbol.intern("galvotor.pe-workflow-service.step.plan"), Symbol.intern("galvotor.pe-workflow-service.step.ansible"), Symbol.intern("galvotor.pe-workflow-service.postgres.workflow-runs"));
        return null;
    }
}
