package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines plan-request-body [step inputs callback]: the orchestrator body that runs the step's plan with its inputs as parameters. */
public final class plan$fn__31176 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.plan", "plan-request-body");
        v.bindRoot(new AFunction() {
            public Object invoke(Object step, Object inputs, Object callback) {
                return RT.map(Keyword.intern("plan_name"), RT.get(step, Keyword.intern("name")), Keyword.intern("params"), inputs,
                        Keyword.intern("callback"), callback);
            }
        });
        return v;
    }
}
