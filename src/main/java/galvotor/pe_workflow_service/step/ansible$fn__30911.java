/*
 * Binds the ->AnsibleStep var to a one-argument function that wraps the options in a new
 * AnsibleStep, and returns the var.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.ansible.AnsibleStep;

/** Defines ->AnsibleStep [options]. */
public final class ansible$fn__30911 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.ansible", "->AnsibleStep");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options) {
                return new AnsibleStep(options);
            }
        });
        return v;
    }
}
