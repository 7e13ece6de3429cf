package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The run to insert: the workflow's name, description, creator, constants and steps, and the run's variables. */
public final class workflow_runs$create_workflow_run_body extends AFunction {
    public Object invoke(Object workflow, Object vars) {
        Object body = RT.map(Keyword.intern("workflow_id"), RT.get(workflow, Keyword.intern("id")),
                Keyword.intern("variables"), RT.var("galvotor.pe-workflow-service.workflow-runs", "process-workflow-run-variables").invoke(workflow, vars));
        for (String k : new String[] {"name", "description", "created_by", "constants", "steps"})
            body = RT.assoc(body, Keyword.intern(k), RT.get(workflow, Keyword.intern(k)));
        return RT.var("galvotor.pe-workflow-service.utils", "remove-nil-fields").invoke(body);
    }
}
