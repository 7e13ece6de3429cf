package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines record-plan-result! [db run-id index event]: stores the plan event's :result as the step's :plan output. */
public final class plan$fn__31238 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.plan", "record-plan-result!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId, Object index, Object event) {
                return RT.var("galvotor.pe-workflow-service.step.utils", "record-step-output!").invoke(db, runId, index,
                        RT.map(Keyword.intern("plan"), RT.get(RT.get(event, Keyword.intern("payload")), Keyword.intern("result"))));
            }
        });
        return v;
    }
}
