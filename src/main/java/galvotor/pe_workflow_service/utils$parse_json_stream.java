/*
 * Reads a request body stream as UTF-8 JSON with keyword keys. Any parse failure becomes an
 * :invalid-payload error, which the invalid-payload middleware answers with a 400.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.io.*;
import java.nio.charset.StandardCharsets;

/** The request body's JSON with keyword keys; a body that is no JSON throws {:kind :invalid-payload}. */
public final class utils$parse_json_stream extends AFunction {
    public Object invoke(Object stream) {
        try {
            return ((IFn) RT.var("clojure.data.json", "read").getRawRoot()).invoke(new InputStreamReader((InputStream) stream, StandardCharsets.UTF_8),
                    Keyword.intern("key-fn"), RT.var("clojure.core", "keyword").getRawRoot());
        } catch (Exception e) {
            // The error is logged at warn and thrown as ex-info. For example, a body of "{" gives
            // a message that starts with "The body is not valid JSON:".
            return ((IFn) RT.var("galvotor.pe-workflow-service.utils", "log-and-throw+").getRawRoot()).invoke(Keyword.intern("warn"),
                    RT.map(Keyword.intern("kind"), Keyword.intern("invalid-payload"), Keyword.intern("msg"), "The body is not valid JSON: " + e.getMessage()));
        }
    }
}
