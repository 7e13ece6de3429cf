/*
 * Binds the ->MessageStep var to a one-argument function that wraps the options in a new
 * MessageStep, and returns the var.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.message.MessageStep;

/** Defines ->MessageStep [options]. */
public final class message$fn__31146 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.message", "->MessageStep");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options) {
                return new MessageStep(options);
            }
        });
        return v;
    }
}
