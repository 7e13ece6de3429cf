/*
 * Replaces a stored workflow. It resolves the id as the get and delete handlers do and answers
 * not-found for a malformed or unknown id; it then checks the edit permission, validates the new
 * body, writes it and reports the update with the new name.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.UUID;

/** Replaces a workflow the subject may edit, keeping its creator; 200 with the workflow, 404 when unknown. */
public final class workflows$handle_update_workflow extends AFunction {
    static final String NS_PREFIX = "galvotor.pe-workflow-service.";
    static final Keyword DB = Keyword.intern("db"), KEY = Keyword.intern("encryption-key"), CREATED_BY = Keyword.intern("created_by");

    public Object invoke(Object options, Object id, Object request) {
        UUID uuid = workflows$handle_get_workflow.uuid(id);
        // The old workflow serves both the 404 check and as the source of its creator.
        Object old = uuid == null ? null : RT.var(NS_PREFIX + "postgres.workflows", "get-workflow").invoke(RT.get(options, DB), uuid, RT.get(options, KEY));
        if (old == null) return RT.var(NS_PREFIX + "utils", "create-workflow-not-found-response").invoke(id);
        Object subject = RT.get(request, Keyword.intern("subject"));
        RT.var(NS_PREFIX + "rbac", "check-permitted!").invoke(RT.get(options, Keyword.intern("is-permitted?")), subject, "edit", uuid);
        Var validate = RT.var("schema.core", "validate");
        Object body = validate.invoke(RT.var(NS_PREFIX + "schemas", "CreateWorkflowBody").getRawRoot(), RT.get(request, Keyword.intern("body")));
        // The stored created_by is written over the body's value before WorkflowBody validates it,
        // so an update never changes the creator.
        body = validate.invoke(RT.var(NS_PREFIX + "schemas", "WorkflowBody").getRawRoot(), RT.assoc(body, CREATED_BY, RT.get(old, CREATED_BY)));
        Object workflow = RT.var(NS_PREFIX + "postgres.workflows", "update-workflow!").invoke(RT.get(options, DB), uuid, body, RT.get(options, KEY));
        RT.var(NS_PREFIX + "activity", "report-workflow-update!").invoke(RT.get(options, Keyword.intern("report-activity!")), subject, uuid,
                RT.get(workflow, Keyword.intern("name")));
        // The answer strips sensitive constant values and defaults, as the get handler does.
        return RT.var(NS_PREFIX + "utils", "json-response").invoke(200, RT.var(NS_PREFIX + "workflows", "remove-sensitive-constant-values").invoke(workflow));
    }
}
