/*
 * Deletes a workflow by id. A malformed id (via the shared uuid helper) and an unknown id both
 * answer not-found; otherwise the delete permission is checked, the token and workflow rows are
 * removed, and the deletion is reported.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.UUID;

/** Deletes a workflow the subject may delete, with its token; 204, or 404 when unknown. */
public final class workflows$handle_delete_workflow extends AFunction {
    static final String NS_PREFIX = "galvotor.pe-workflow-service.";
    static final Keyword DB = Keyword.intern("db");

    public Object invoke(Object options, Object id, Object request) {
        UUID uuid = workflows$handle_get_workflow.uuid(id);
        Object workflow = uuid == null ? null
                : RT.var(NS_PREFIX + "postgres.workflows", "get-workflow").invoke(RT.get(options, DB), uuid, RT.get(options, Keyword.intern("encryption-key")));
        if (workflow == null) return RT.var(NS_PREFIX + "utils", "create-workflow-not-found-response").invoke(id);
        Object subject = RT.get(request, Keyword.intern("subject"));
        RT.var(NS_PREFIX + "rbac", "check-permitted!").invoke(RT.get(options, Keyword.intern("is-permitted?")), subject, "delete", uuid);
        RT.var(NS_PREFIX + "postgres.workflow-tokens", "delete-workflow-token!").invoke(RT.get(options, DB), uuid);
        RT.var(NS_PREFIX + "postgres.workflows", "delete-workflow!").invoke(RT.get(options, DB), uuid);
        // The name comes from the workflow loaded before the delete, since the row is gone by now.
        RT.var(NS_PREFIX + "activity", "report-workflow-deletion!").invoke(RT.get(options, Keyword.intern("report-activity!")), subject, uuid,
                RT.get(workflow, Keyword.intern("name")));
        // A bare 204 map with no body.
        return RT.map(Keyword.intern("status"), 204);
    }
}
