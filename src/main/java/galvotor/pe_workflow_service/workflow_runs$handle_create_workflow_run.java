/*
 * Handles a request to create a run. It validates the body, checks the subject's run permission,
 * loads the workflow, refuses a workflow whose creator is revoked, runs three variable checks,
 * then inserts the run, reports the activity and starts step 0. Every check that fails throws
 * before the insert, so a rejected request leaves no run row. A missing workflow gives a 404
 * instead.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.UUID;

/** Starts a run of a workflow the subject may run and whose creator is not revoked, once its variables pass the checks; 201 with the run id. */
public final class workflow_runs$handle_create_workflow_run extends AFunction {
    static final String NS_PREFIX = "galvotor.pe-workflow-service.";
    static final Keyword DB = Keyword.intern("db"), KEY = Keyword.intern("encryption-key"), ID = Keyword.intern("id");

    public Object invoke(Object options, Object request) {
        Object body = RT.var("schema.core", "validate").invoke(RT.var(NS_PREFIX + "schemas", "CreateWorkflowRunBody").getRawRoot(), RT.get(request, Keyword.intern("body")));
        // The body's id names the workflow, not the run. A string that is not a UUID makes
        // UUID.fromString throw here.
        UUID id = UUID.fromString((String) RT.get(body, ID));
        Object subject = RT.get(request, Keyword.intern("subject"));
        // Permission is checked before the workflow is loaded.
        RT.var(NS_PREFIX + "rbac", "check-permitted!").invoke(RT.get(options, Keyword.intern("is-permitted?")), subject, "run", id);
        Object workflow = RT.var(NS_PREFIX + "postgres.workflows", "get-workflow").invoke(RT.get(options, DB), id, RT.get(options, KEY));
        if (workflow == null) return RT.var(NS_PREFIX + "utils", "create-workflow-not-found-response").invoke(id);
        // A revoked creator raises a :permission-denied error, which the permissions middleware
        // turns into a 403.
        if (RT.booleanCast(RT.var(NS_PREFIX + "utils", "is-revoked?").invoke(RT.get(options, Keyword.intern("get-subject")), RT.get(workflow, Keyword.intern("created_by")))))
            RT.var(NS_PREFIX + "utils", "log-and-throw+").invoke(RT.map(Keyword.intern("kind"), Keyword.intern("permission-denied"),
                    Keyword.intern("msg"), "The creator of workflow " + id + " is revoked, so it cannot be run"));
        // When no variables are given, an empty map is used so the checks still run.
        Object vars = RT.get(body, Keyword.intern("variables"), PersistentArrayMap.EMPTY);
        for (String check : new String[] {"validate-required-variables", "validate-known-variables", "validate-variable-types"})
            RT.var(NS_PREFIX + "workflow-runs", check).invoke(workflow, vars);
        // The run's created_by is the requesting subject's id, which replaces the workflow creator
        // copied in by create-workflow-run-body.
        Object run = RT.assoc(RT.var(NS_PREFIX + "workflow-runs", "create-workflow-run-body").invoke(workflow, vars), Keyword.intern("created_by"), RT.get(subject, ID));
        Object runId = RT.var(NS_PREFIX + "postgres.workflow-runs", "insert-workflow-run!").invoke(RT.get(options, DB), run, RT.get(options, KEY));
        RT.var(NS_PREFIX + "activity", "report-workflow-run-creation!").invoke(RT.get(options, Keyword.intern("report-activity!")), subject, runId,
                RT.get(run, Keyword.intern("name")));
        // run-workflow-step! is called with index 0 before the 201 response is built.
        RT.var(NS_PREFIX + "event-handlers.workflow-runner", "run-workflow-step!").invoke(options, runId, 0L);
        return RT.var(NS_PREFIX + "utils", "json-response").invoke(201, RT.map(ID, runId));
    }
}
