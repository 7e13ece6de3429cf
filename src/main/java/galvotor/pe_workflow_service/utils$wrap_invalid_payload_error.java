package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Middleware: an error of :kind :invalid-payload becomes a 400 JSON {kind, msg}. */
public final class utils$wrap_invalid_payload_error extends AFunction {
    public Object invoke(Object handler) {
        return utils$wrap_schema_validate_exception_handler.wrap(handler, Keyword.intern("kind"), Keyword.intern("invalid-payload"), 400L, "invalid-payload");
    }
}
