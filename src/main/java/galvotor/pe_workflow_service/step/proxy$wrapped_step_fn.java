package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Wraps a step function: logs the call and turns an exception into :failed. */
public final class proxy$wrapped_step_fn extends AFunction {
    public Object invoke(Object stepRunner, Object stepType) {
        return new RestFn() {
            public int getRequiredArity() {
                return 0;
            }

            protected Object doInvoke(Object args) {
                Object logger = RT.var("clojure.tools.logging.impl", "get-logger").invoke(
                        RT.var("clojure.tools.logging", "*logger-factory*").deref(), "galvotor.pe-workflow-service.step.proxy");
                RT.var("clojure.tools.logging", "log*").invoke(logger, Keyword.intern("debug"), null, "Running " + stepType + " step");
                try {
                    return ((IFn) stepRunner).applyTo(RT.seq(args));
                } catch (Exception e) {
                    RT.var("clojure.tools.logging", "log*").invoke(logger, Keyword.intern("error"), e, stepType + " step failed: " + e.getMessage());
                    return Keyword.intern("failed");
                }
            }
        };
    }
}
