package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_processor.EventProcessor;
import java.util.UUID;

/** Asks a running run the subject may run to stop: it becomes stopping and a stop event goes to the event processor; 202. */
public final class workflow_runs$handle_stop_workflow_run extends AFunction {
    static final Keyword DB = Keyword.intern("db"), ID = Keyword.intern("id");

    public Object invoke(Object options, Object request) {
        Object body = RT.var("schema.core", "validate").invoke(RT.var("galvotor.pe-workflow-service.schemas", "StopWorkflowRunBody").getRawRoot(), RT.get(request, Keyword.intern("body")));
        UUID id = UUID.fromString((String) RT.get(body, ID));
        Object run = RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "get-workflow-run").invoke(RT.get(options, DB), id, RT.get(options, Keyword.intern("encryption-key")));
        IFn json = (IFn) RT.var("galvotor.pe-workflow-service.utils", "json-response").getRawRoot();
        if (run == null) return RT.var("galvotor.pe-workflow-service.utils", "create-workflow-run-not-found-response").invoke(id);
        RT.var("galvotor.pe-workflow-service.rbac", "check-permitted!").invoke(RT.get(options, Keyword.intern("is-permitted?")), RT.get(request, Keyword.intern("subject")), "run", RT.get(run, Keyword.intern("workflow_id")));
        if (!RT.booleanCast(RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "transition-workflow-run-status!").invoke(RT.get(options, DB), id, "running", "stopping")))
            return json.invoke(409, RT.map(Keyword.intern("kind"), "workflow-run-not-running", Keyword.intern("msg"), "Workflow run " + id + " is not running"));
        Object event = RT.var("galvotor.pe-workflow-service.postgres.events", "insert-event!").invoke(RT.get(options, DB),
                RT.map(Keyword.intern("description"), "stop_workflow_run", Keyword.intern("workflow_run_id"), id,
                        Keyword.intern("workflow_step_index"), null, Keyword.intern("payload"), RT.map(Keyword.intern("type"), "stop_workflow_run")));
        ((EventProcessor) RT.get(options, Keyword.intern("event-processor"))).processEvent(RT.get(event, ID));
        return json.invoke(202, RT.map(ID, id));
    }
}
