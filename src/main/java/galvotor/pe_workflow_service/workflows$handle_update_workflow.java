package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.UUID;

/** Replaces a workflow the subject may edit, keeping its creator; 200 with the workflow, 404 when unknown. */
public final class workflows$handle_update_workflow extends AFunction {
    static final Var validate = RT.var("schema.core", "validate");
    static final Keyword DB = Keyword.intern("db"), KEY = Keyword.intern("encryption-key"), CREATED_BY = Keyword.intern("created_by");

    public Object invoke(Object options, Object id, Object request) {
        UUID uuid = workflows$handle_get_workflow.uuid(id);
        Object old = uuid == null ? null : RT.var("galvotor.pe-workflow-service.postgres.workflows", "get-workflow").invoke(RT.get(options, DB), uuid, RT.get(options, KEY));
        if (old == null) return RT.var("galvotor.pe-workflow-service.utils", "create-workflow-not-found-response").invoke(id);
        Object subject = RT.get(request, Keyword.intern("subject"));
        RT.var("galvotor.pe-workflow-service.rbac", "check-permitted!").invoke(RT.get(options, Keyword.intern("is-permitted?")), subject, "edit", uuid);
        Object body = ((IFn) validate.getRawRoot()).invoke(RT.var("galvotor.pe-workflow-service.schemas", "CreateWorkflowBody").getRawRoot(),
                RT.get(request, Keyword.intern("body")));
        body = ((IFn) validate.getRawRoot()).invoke(RT.var("galvotor.pe-workflow-service.schemas", "WorkflowBody").getRawRoot(),
                RT.assoc(body, CREATED_BY, RT.get(old, CREATED_BY)));
        Object workflow = RT.var("galvotor.pe-workflow-service.postgres.workflows", "update-workflow!").invoke(RT.get(options, DB), uuid, body, RT.get(options, KEY));
        RT.var("galvotor.pe-workflow-service.activity", "report-workflow-update!").invoke(RT.get(options, Keyword.intern("report-activity!")), subject, uuid, RT.get(workflow, Keyword.intern("name")));
        return RT.var("galvotor.pe-workflow-service.utils", "json-response").invoke(200, RT.var("galvotor.pe-workflow-service.workflows", "remove-sensitive-constant-values").invoke(workflow));
    }
}
