package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Middleware: an error of :kind :permission-denied becomes a 403 JSON {kind, msg}. */
public final class utils$wrap_permissions_error_handler extends AFunction {
    public Object invoke(Object handler) {
        return utils$wrap_schema_validate_exception_handler.wrap(handler, Keyword.intern("kind"), Keyword.intern("permission-denied"), 403L, "permission-denied");
    }
}
