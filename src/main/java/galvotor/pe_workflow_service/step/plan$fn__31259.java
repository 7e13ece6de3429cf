/*
 * Binds the root of ->PlanStep to a one-argument constructor function; proxy's
 * step-implementations calls it to build the "plan" implementation from the options.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.plan.PlanStep;

/** Defines ->PlanStep [options]. */
public final class plan$fn__31259 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.plan", "->PlanStep");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options) {
                return new PlanStep(options);
            }
        });
        return v;
    }
}
