/*
 * Provides create-step-proxy, which builds the per-type implementations once and wraps them in
 * Proxy, one StepInterface for every step type. Each Proxy call first finds the type: from the
 * step map for step, and from the stored run step for event and stop. It then runs the matching
 * implementation inside a wrapped-step-fn closure, so every call is logged and an exception
 * becomes :failed.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface;

/** Defines create-step-proxy [options]: a StepInterface that runs each call on the implementation of the step's type. */
public final class proxy$fn__31356 extends AFunction {
    /**
     * The Var is resolved when the class loads; invoking it still uses wrapped-step-fn's current
     * root.
     */
    static final Var WRAP = RT.var("galvotor.pe-workflow-service.step.proxy", "wrapped-step-fn");
    static final Keyword TYPE = Keyword.intern("type");

    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.proxy", "create-step-proxy");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options) {
                return new Proxy(RT.var("galvotor.pe-workflow-service.step.proxy", "step-implementations").invoke(options));
            }
        });
        return v;
    }

    /** Dispatches on the step's :type, read from the run step for events and stops. */
    static final class Proxy implements StepInterface {
        final Object impls;

        Proxy(Object impls) {
            this.impls = impls;
        }

        StepInterface impl(Object type) {
            return (StepInterface) RT.get(impls, type);
        }

        /**
         * Only the step index reaches event and stop, so each of those calls costs one read of the
         * run step.
         */
        Object type(Object db, Object runId, Object index) {
            return RT.get(RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "get-workflow-run-step").invoke(db, runId, index), TYPE);
        }

        public Object step(Object db, Object runId, Object step) {
            Object type = RT.get(step, TYPE);
            // The closure takes no arguments, so the wrapper's variadic function is invoked with
            // none and applies the closure to an empty seq.
            return ((IFn) WRAP.invoke(new AFunction() {
                public Object invoke() {
                    return impl(type).step(db, runId, step);
                }
            }, type)).invoke();
        }

        public Object event(Object db, Object runId, Object index, Object event) {
            Object type = type(db, runId, index);
            return ((IFn) WRAP.invoke(new AFunction() {
                public Object invoke() {
                    return impl(type).event(db, runId, index, event);
                }
            }, type)).invoke();
        }

        public Object stop(Object db, Object runId, Object index) {
            Object type = type(db, runId, index);
            return ((IFn) WRAP.invoke(new AFunction() {
                public Object invoke() {
                    return impl(type).stop(db, runId, index);
                }
            }, type)).invoke();
        }
    }
}
