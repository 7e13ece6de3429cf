package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Lists the runs of the workflows the subject may view, a page at a time, with their total. */
public final class workflow_runs$handle_list_workflow_runs extends AFunction {
    public Object invoke(Object options, Object request) {
        return workflows$handle_list_workflows.list(options, request, "workflow-runs", "list-workflow-runs", "count-workflow-runs",
                "remove-workflow-run-sensitive-values");
    }
}
