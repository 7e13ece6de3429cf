package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.UUID;

/** Answers a workflow the subject may view, without sensitive values; 404 for an unknown or malformed id. */
public final class workflows$handle_get_workflow extends AFunction {
    static final String NS_PREFIX = "galvotor.pe-workflow-service.";

    public Object invoke(Object options, Object id, Object request) {
        UUID uuid = uuid(id);
        Object workflow = uuid == null ? null
                : RT.var(NS_PREFIX + "postgres.workflows", "get-workflow").invoke(RT.get(options, Keyword.intern("db")), uuid, RT.get(options, Keyword.intern("encryption-key")));
        if (workflow == null) return RT.var(NS_PREFIX + "utils", "create-workflow-not-found-response").invoke(id);
        RT.var(NS_PREFIX + "rbac", "check-permitted!").invoke(RT.get(options, Keyword.intern("is-permitted?")), RT.get(request, Keyword.intern("subject")), "view", uuid);
        return RT.var(NS_PREFIX + "utils", "json-response").invoke(200, RT.var(NS_PREFIX + "workflows", "remove-sensitive-constant-values").invoke(workflow));
    }

    /** The UUID an id string names, or nil when it is not one. */
    static UUID uuid(Object id) {
        return id instanceof String && ((java.util.regex.Pattern) RT.var(NS_PREFIX + "schemas", "uuid-regex").getRawRoot()).matcher((String) id).matches()
                ? UUID.fromString((String) id) : null;
    }
}
