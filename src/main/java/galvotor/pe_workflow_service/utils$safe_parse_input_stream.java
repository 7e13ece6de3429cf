package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.io.*;
import java.nio.charset.StandardCharsets;

/** The body's JSON (keys through key-fn: keywords by default or when true; each property's array into
 * (array-coerce-fn key)), or nil with a logged message when it cannot be parsed. */
public final class utils$safe_parse_input_stream extends AFunction {
    public Object invoke(Object body) {
        return invoke(body, true);
    }

    public Object invoke(Object body, Object keyFn) {
        return invoke(body, keyFn, null);
    }

    public Object invoke(Object body, Object keyFn, Object arrayFn) {
        IFn valueFn = arrayFn == null ? null : new AFunction() {
            public Object invoke(Object k, Object v) {
                return v instanceof IPersistentVector ? RT.var("clojure.core", "into").invoke(((IFn) arrayFn).invoke(k), v) : v;
            }
        };
        try {
            return ((IFn) RT.var("clojure.data.json", "read").getRawRoot()).invoke(new InputStreamReader((InputStream) body, StandardCharsets.UTF_8),
                    Keyword.intern("key-fn"), Boolean.TRUE.equals(keyFn) ? RT.var("clojure.core", "keyword").getRawRoot() : keyFn,
                    Keyword.intern("value-fn"), valueFn);
        } catch (Exception e) {
            utils$log_and_throw_PLUS_.log("galvotor.pe-workflow-service.utils", Keyword.intern("warn"), "Could not parse the body as JSON: " + e, null);
            return null;
        }
    }
}
