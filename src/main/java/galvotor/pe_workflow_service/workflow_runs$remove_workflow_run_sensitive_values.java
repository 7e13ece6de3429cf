package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Drops the :value of every sensitive constant and variable of a run. */
public final class workflow_runs$remove_workflow_run_sensitive_values extends AFunction {
    public Object invoke(Object run) {
        for (String k : new String[] {"constants", "variables"})
            if (RT.get(run, Keyword.intern(k)) != null)
                run = RT.assoc(run, Keyword.intern(k), workflows$remove_sensitive_constant_values.strip(RT.get(run, Keyword.intern(k))));
        return run;
    }
}
