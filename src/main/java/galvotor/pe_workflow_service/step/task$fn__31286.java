/*
 * Binds the root of ->TaskStep to a one-argument function returning a new TaskStep over the
 * options; step-implementations uses it for the "task" type.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.task.TaskStep;

/** Defines ->TaskStep [options]. */
public final class task$fn__31286 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.task", "->TaskStep");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options) {
                return new TaskStep(options);
            }
        });
        return v;
    }
}
