/*
 * Stops a workflow run: it validates the body, loads the run, checks the subject's run permission
 * on the run's workflow, moves the run from running to stopping, records a stop event and passes
 * that event's id to the event processor. The status change comes before the event insert, so a
 * run that is not running gets 409 and no event is written.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_processor.EventProcessor;
import java.util.UUID;

/** Asks a running run the subject may run to stop: it becomes stopping and a stop event goes to the event processor; 202, or 409 when not running. */
public final class workflow_runs$handle_stop_workflow_run extends AFunction {
    static final String NS_PREFIX = "galvotor.pe-workflow-service.";
    static final Keyword DB = Keyword.intern("db"), ID = Keyword.intern("id");

    public Object invoke(Object options, Object request) {
        // schema.core/validate throws when the body does not match StopWorkflowRunBody, so nothing
        // below runs on a bad payload.
        Object body = RT.var("schema.core", "validate").invoke(RT.var(NS_PREFIX + "schemas", "StopWorkflowRunBody").getRawRoot(), RT.get(request, Keyword.intern("body")));
        UUID id = UUID.fromString((String) RT.get(body, ID));
        Object run = RT.var(NS_PREFIX + "postgres.workflow-runs", "get-workflow-run").invoke(RT.get(options, DB), id, RT.get(options, Keyword.intern("encryption-key")));
        if (run == null) return RT.var(NS_PREFIX + "utils", "create-workflow-run-not-found-response").invoke(id);
        // The permission is checked against the run's workflow_id, so the run must be loaded
        // first, and an unknown id answers not-found before any permission check.
        RT.var(NS_PREFIX + "rbac", "check-permitted!").invoke(RT.get(options, Keyword.intern("is-permitted?")), RT.get(request, Keyword.intern("subject")),
                "run", RT.get(run, Keyword.intern("workflow_id")));
        if (!RT.booleanCast(RT.var(NS_PREFIX + "postgres.workflow-runs", "transition-workflow-run-status!").invoke(RT.get(options, DB), id, "running", "stopping")))
            return RT.var(NS_PREFIX + "utils", "json-response").invoke(409, RT.map(Keyword.intern("kind"), "workflow-run-not-running",
                    Keyword.intern("msg"), "Workflow run " + id + " is not running"));
        // The processor is given only the event id, so the event row must exist before
        // processEvent is called.
        Object event = RT.var(NS_PREFIX + "postgres.events", "insert-event!").invoke(RT.get(options, DB), RT.map(Keyword.intern("description"), "stop_workflow_run",
                Keyword.intern("workflow_run_id"), id, Keyword.intern("workflow_step_index"), null, Keyword.intern("payload"), RT.map()));
        ((EventProcessor) RT.get(options, Keyword.intern("event-processor"))).processEvent(RT.get(event, ID));
        return RT.var(NS_PREFIX + "utils", "json-response").invoke(202, RT.map(ID, id));
    }
}
