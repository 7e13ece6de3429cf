package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Drops the :value of every sensitive constant and variable of a run. */
public final class workflow_runs$remove_workflow_run_sensitive_values extends AFunction {
    public Object invoke(Object run) {
        return workflows$remove_sensitive_constant_values.strip(run);
    }
}
