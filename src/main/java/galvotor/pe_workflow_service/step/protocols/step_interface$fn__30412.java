package galvotor.pe_workflow_service.step.protocols;

import clojure.lang.*;

/** (defonce StepInterface {}): the protocol var starts as an empty map. */
public final class step_interface$fn__30412 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.protocols.step-interface", "StepInterface");
        if (!v.hasRoot()) v.bindRoot(PersistentArrayMap.EMPTY);
        return v;
    }
}
