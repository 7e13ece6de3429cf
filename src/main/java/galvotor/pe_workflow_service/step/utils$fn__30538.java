package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines step-callback-url [base-url id]: the URL the orchestrator posts a step's events to. */
public final class utils$fn__30538 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "step-callback-url");
        v.bindRoot(new AFunction() {
            public Object invoke(Object baseUrl, Object id) {
                return baseUrl + "/callbacks/" + id;
            }
        });
        return v;
    }
}
