/*
 * Binds step-implementations to a function that maps the type strings "message", "task", "plan"
 * and "ansible" to one implementation each, all built from the same options.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines step-implementations [options]: the step implementation for each step type. */
public final class proxy$fn__31323 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.proxy", "step-implementations");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options) {
                // Keys are strings, so a step's :type must match exactly. Any other type finds nil
                // in the proxy, and the call on it throws inside wrapped-step-fn, which returns
                // :failed.
                return RT.map("message", RT.var("galvotor.pe-workflow-service.step.message", "->MessageStep").invoke(options),
                        "task", RT.var("galvotor.pe-workflow-service.step.task", "->TaskStep").invoke(options),
                        "plan", RT.var("galvotor.pe-workflow-service.step.plan", "->PlanStep").invoke(options),
                        "ansible", RT.var("galvotor.pe-workflow-service.step.ansible", "->AnsibleStep").invoke(options));
            }
        });
        return v;
    }
}
