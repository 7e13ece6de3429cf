package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Middleware: a schema validation error becomes a 400 JSON {kind "schema-violation", msg}. */
public final class utils$wrap_schema_validate_exception_handler extends AFunction {
    public Object invoke(Object handler) {
        return wrap(handler, Keyword.intern("type"), Keyword.intern("schema.core", "error"), 400L, "schema-violation");
    }

    /** A handler that answers status {kind, msg} for an ex-info whose data has value under key; other errors pass on. */
    static IFn wrap(Object handler, Keyword key, Keyword value, Object status, String kind) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (ExceptionInfo e) {
                    if (!value.equals(e.getData().valAt(key))) throw e;
                    return ((IFn) RT.var("galvotor.pe-workflow-service.utils", "json-response").getRawRoot()).invoke(status,
                            RT.map(Keyword.intern("kind"), kind, Keyword.intern("msg"), e.getMessage()));
                }
            }
        };
    }
}
