/*
 * Handles a create-workflow request in a fixed order: the permission check, two schema checks, a
 * workflow token from RBAC, the encrypted insert, the token row, an activity report, and finally a
 * 201 answer with sensitive values stripped.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Creates a workflow owned by the subject, with a workflow token made from the caller's token; 201 with the workflow. */
public final class workflows$handle_create_workflow extends AFunction {
    static final String NS_PREFIX = "galvotor.pe-workflow-service.";
    static final Keyword ID = Keyword.intern("id"), DB = Keyword.intern("db"), KEY = Keyword.intern("encryption-key");

    public Object invoke(Object options, Object request) {
        Object subject = RT.get(request, Keyword.intern("subject"));
        // The create permission is checked on "*" before the body is validated.
        RT.var(NS_PREFIX + "rbac", "check-permitted!").invoke(RT.get(options, Keyword.intern("is-permitted?")), subject, "create", "*");
        Var validate = RT.var("schema.core", "validate");
        Object body = validate.invoke(RT.var(NS_PREFIX + "schemas", "CreateWorkflowBody").getRawRoot(), RT.get(request, Keyword.intern("body")));
        // created_by is set from the subject id after the first check, and WorkflowBody then
        // validates the body with that field included.
        body = validate.invoke(RT.var(NS_PREFIX + "schemas", "WorkflowBody").getRawRoot(), RT.assoc(body, Keyword.intern("created_by"), RT.get(subject, ID)));
        // The token is generated before the insert, so when RBAC fails no workflow row is written.
        Object token = RT.var(NS_PREFIX + "rbac", "generate-token!").invoke(RT.get(options, Keyword.intern("unauthenticated-client")),
                RT.get(options, Keyword.intern("rbac-service-url")), RT.get(RT.get(request, Keyword.intern("headers")), "x-authentication"));
        Object workflow = RT.var(NS_PREFIX + "postgres.workflows", "insert-workflow!").invoke(RT.get(options, DB), body, RT.get(options, KEY));
        // The token row is keyed by the new workflow's id, so it can only be stored after
        // insert-workflow! returns.
        RT.var(NS_PREFIX + "postgres.workflow-tokens", "insert-workflow-token!").invoke(RT.get(options, DB), RT.get(options, KEY),
                RT.get(workflow, ID), RT.get(token, Keyword.intern("token")), RT.get(token, Keyword.intern("expiration")));
        RT.var(NS_PREFIX + "activity", "report-workflow-creation!").invoke(RT.get(options, Keyword.intern("report-activity!")), subject,
                RT.get(workflow, ID), RT.get(workflow, Keyword.intern("name")));
        return RT.var(NS_PREFIX + "utils", "json-response").invoke(201, RT.var(NS_PREFIX + "workflows", "remove-sensitive-constant-values").invoke(workflow));
    }
}
