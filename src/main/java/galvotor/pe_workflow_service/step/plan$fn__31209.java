package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines plan-event-result [event]: :next for a successful plan_finished, :failed for another, :done for other events. */
public final class plan$fn__31209 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.plan", "plan-event-result");
        v.bindRoot(new AFunction() {
            public Object invoke(Object event) {
                Object payload = RT.get(event, Keyword.intern("payload"));
                return Keyword.intern(!"plan_finished".equals(RT.get(payload, Keyword.intern("type"))) ? "done"
                        : "success".equals(RT.get(payload, Keyword.intern("state"))) ? "next" : "failed");
            }
        });
        return v;
    }
}
