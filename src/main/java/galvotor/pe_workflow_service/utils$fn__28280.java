/*
 * Binds json-response, with arglists metadata, to a function that builds a response map. The map
 * holds the given status, a Content-Type taken from json-content-type-header, and the body written
 * as a JSON string.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Defines json-response [status body]: a response with the body written as JSON. */
public final class utils$fn__28280 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.utils", "json-response");
        v.setMeta(RT.map(Keyword.intern("arglists"), RT.list(RT.vector(Symbol.intern("status"), Symbol.intern("body")))));
        v.bindRoot(new JsonResponse());
        return v;
    }

    static final class JsonResponse extends AFunction {
        public Object invoke(Object status, Object body) {
            // The header value is read from its var on every call rather than captured once.
            return RT.map(Keyword.intern("status"), status,
                    Keyword.intern("headers"), RT.map("Content-Type", RT.var("galvotor.pe-workflow-service.utils", "json-content-type-header").getRawRoot()),
                    Keyword.intern("body"), ((IFn) RT.var("clojure.data.json", "write-str").getRawRoot()).invoke(body));
        }
    }
}
