package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.UUID;

/** Answers a workflow the subject may view, without sensitive values; 404 for an unknown or malformed id. */
public final class workflows$handle_get_workflow extends AFunction {
    public Object invoke(Object options, Object id, Object request) {
        UUID uuid = uuid(id);
        Object workflow = uuid == null ? null : RT.var("galvotor.pe-workflow-service.postgres.workflows", "get-workflow").invoke(RT.get(options, Keyword.intern("db")), uuid, RT.get(options, Keyword.intern("encryption-key")));
        if (workflow == null) return RT.var("galvotor.pe-workflow-service.utils", "create-workflow-not-found-response").invoke(id);
        RT.var("galvotor.pe-workflow-service.rbac", "check-permitted!").invoke(RT.get(options, Keyword.intern("is-permitted?")), RT.get(request, Keyword.intern("subject")), "view", uuid);
        return RT.var("galvotor.pe-workflow-service.utils", "json-response").invoke(200, RT.var("galvotor.pe-workflow-service.workflows", "remove-sensitive-constant-values").invoke(workflow));
    }

    /** The UUID an id string names, or nil when it is not one. */
    static UUID uuid(Object id) {
        return id instanceof String && ((java.util.regex.Pattern) RT.var("galvotor.pe-workflow-service.schemas", "uuid-regex").getRawRoot())
                .matcher((String) id).matches() ? UUID.fromString((String) id) : null;
    }
}
