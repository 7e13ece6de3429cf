package galvotor.pe_workflow_service;

import static galvotor.pe_workflow_service.TestSupport.edn;
import static galvotor.pe_workflow_service.TestSupport.fn;
import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class UtilsTest {
    static final String NS = "galvotor.pe-workflow-service.utils";
    static final Keyword STATUS = Keyword.intern("status"), BODY = Keyword.intern("body");

    static IFn handler(Supplier<Object> action) {
        return new AFn() {
            public Object invoke(Object request) {
                return action.get();
            }
        };
    }

    @Test
    void paginationParamsFromQueryParams() {
        IFn f = fn(NS, "query-params->pagination-params");
        Object defaults = edn("{\"order_by\" \"name\" \"order\" \"asc\" \"limit\" \"0\" \"offset\" \"0\"}");
        assertEquals(edn("{:order_by :name :order \"asc\" :limit 0 :offset 0}"), f.invoke(null, defaults));
        assertEquals(edn("{:order_by :created_on :order \"desc\" :limit 10 :offset 0}"),
                f.invoke(edn("{\"order_by\" \"created_on\" \"order\" \"desc\" \"limit\" \"10\" \"workflow_id\" \"x\"}"), defaults));
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> f.invoke(edn("{\"limit\" \"ten\"}"), defaults));
        assertEquals(edn(":schema.core/error"), e.getData().valAt(Keyword.intern("type")));
    }

    @Test
    void eachMiddlewareTurnsItsErrorIntoJsonAndPassesOthersOn() {
        Object[][] cases = {
            {"wrap-schema-validate-exception-handler", 400L, "schema-violation", (Supplier<Object>) () ->
                fn("schema.core", "validate").invoke(((IDeref) fn("galvotor.pe-workflow-service.schemas", "PaginationParams")).deref(), edn("{\"limit\" \"-1\"}"))},
            {"wrap-permissions-error-handler", 403L, "permission-denied", (Supplier<Object>) () ->
                fn(NS, "log-and-throw+").invoke(edn("{:kind :permission-denied :msg \"Not permitted\"}"))},
            {"wrap-invalid-payload-error", 400L, "invalid-payload", (Supplier<Object>) () ->
                fn(NS, "parse-json-stream").invoke(new ByteArrayInputStream("{\"a\":".getBytes()))}};
        ExceptionInfo other = new ExceptionInfo("other", (IPersistentMap) edn("{:kind :conflict}"));
        for (Object[] c : cases) {
            IFn wrap = fn(NS, (String) c[0]);
            Map<?, ?> response = (Map<?, ?>) ((IFn) wrap.invoke(handler((Supplier<Object>) c[3]))).invoke(RT.map());
            assertEquals(c[1], response.get(STATUS));
            Map<?, ?> body = (Map<?, ?>) fn("clojure.data.json", "read-str").invoke(response.get(BODY));
            assertEquals(c[2], body.get("kind"));
            assertNotNull(body.get("msg"));
            assertSame(other, assertThrows(ExceptionInfo.class, () -> ((IFn) wrap.invoke(handler(() -> { throw other; }))).invoke(RT.map())));
        }
    }

    @Test
    void jsonResponseStreamedDeliversWhatItsProcessorWrites() throws IOException {
        IFn processor = new AFn() {
            public Object invoke(Object writer) {
                try {
                    ((Writer) writer).write("[1,");
                    ((Writer) writer).write("\"ü\"]");
                } catch (IOException e) {
                    throw Util.sneakyThrow(e);
                }
                return null;
            }
        };
        Map<?, ?> response = (Map<?, ?>) fn(NS, "json-response-streamed").invoke(200L, processor);
        assertEquals(200L, response.get(STATUS));
        assertEquals("[1,\"ü\"]", new String(((InputStream) response.get(BODY)).readAllBytes(), StandardCharsets.UTF_8));
    }
}
