/*
 * Wraps a step runner in a variadic function. The function logs a debug line naming the step type
 * and applies the runner to whatever arguments it gets. On any Exception it logs an error with the
 * message and the exception, and returns :failed instead of throwing.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;
import galvotor.pe_workflow_service.utils$log_and_throw_PLUS_;

/** Wraps a step function: logs the call and turns an exception into :failed. */
public final class proxy$wrapped_step_fn extends AFunction {
    static final String NS = "galvotor.pe-workflow-service.step.proxy";

    public Object invoke(Object stepRunner, Object stepType) {
        return new RestFn() {
            public int getRequiredArity() {
                return 0;
            }

            protected Object doInvoke(Object args) {
                utils$log_and_throw_PLUS_.log(NS, Keyword.intern("debug"), "Running " + stepType + " step", null);
                try {
                    return ((IFn) stepRunner).applyTo(RT.seq(args));
                } catch (Exception e) {
                    utils$log_and_throw_PLUS_.log(NS, Keyword.intern("error"), stepType + " step failed: " + e.getMessage(), e);
                    return Keyword.intern("failed");
                }
            }
        };
    }
}
