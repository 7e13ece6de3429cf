package galvotor.pe_workflow_service;

import static galvotor.pe_workflow_service.TestSupport.edn;
import static galvotor.pe_workflow_service.TestSupport.fn;
import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.*;

/** The JSON API through api-routes, and the run commands behind the licence gate. */
class ApiTest {
    static final String ADMIN = "11111111-1111-1111-1111-111111111111", OTHER = "22222222-2222-2222-2222-222222222222";
    static Object db, server;
    static String rbacUrl;
    /**
     * Each options() call replaces this, and the server's handler reads it on every request, so
     * the RBAC service answers for the subjects of the latest options() call.
     */
    static IFn rbacHandler;

    @BeforeAll
    static void setUp() throws Exception {
        db = TestSupport.resetDb();
        // Port 0 lets the system pick a free port, which is read back below to build rbacUrl.
        server = fn("galvotor.trapperkeeper.webserver", "create-webserver").invoke(edn("{:host \"127.0.0.1\" :port 0}"));
        ((IFn) RT.get(server, kw("add-ring-handler"))).invoke(new AFunction() {
            public Object invoke(Object req) {
                return rbacHandler.invoke(req);
            }
        }, "/rbac-api");
        rbacUrl = "http://127.0.0.1:" + ((IFn) RT.get(server, kw("port"))).invoke() + "/rbac-api";
    }

    @AfterAll
    static void tearDown() {
        ((IFn) RT.get(server, kw("stop"))).invoke();
    }

    static Keyword kw(String k) {
        return Keyword.intern(k);
    }

    /**
     * Shared by all tests and never cleared, so tests search it rather than compare it whole; the
     * copy-on-write list tolerates reports from other threads.
     */
    static final java.util.List<Object> activity = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Handler options over an RBAC stand-in with admin (all), other (the given permissions) and their revocation. */
    static Object options(String otherPerms, boolean adminRevoked) {
        // admin holds every workflow permission and can be marked revoked; other gets the
        // permission vector passed in, such as [] for none.
        Object rbac = fn("galvotor.rbac.consumer", "create-rbac-consumer").invoke(edn("{:subjects [{:id \"" + ADMIN
                + "\" :login \"admin\" :token \"admin-token\" :permissions [\"workflows:*:*\"] :is_revoked " + adminRevoked + "} {:id \"" + OTHER
                + "\" :login \"other\" :token \"other-token\" :permissions " + otherPerms + "}]}"));
        rbacHandler = (IFn) RT.get(rbac, kw("handler"));
        // The licence stub returns no entitlements, so command routes answer 403 not-licensed, and
        // run handlers are reached through command() instead.
        Object o = RT.map(kw("db"), db, kw("encryption-key"), "test-key", kw("api-prefix"), "/wf/v1", kw("rbac-service-url"), rbacUrl,
                kw("get-license"), fn("clojure.core", "constantly").invoke(edn("{:entitlements []}")), kw("report-activity!"), new AFunction() {
                    public Object invoke(Object event) {
                        return activity.add(event);
                    }
                },
                kw("unauthenticated-client"), fn("galvotor.http.client", "create-client").invoke(RT.map(kw("metric-registry"), new com.codahale.metrics.MetricRegistry())));
        for (String k : new String[] {"is-permitted?", "list-permitted-for", "get-subject", "token->subject"}) o = RT.assoc(o, kw(k), RT.get(rbac, kw(k)));
        // The step proxy is built from the options without itself.
        return RT.assoc(o, kw("step-proxy"), fn("galvotor.pe-workflow-service.step.proxy", "create-step-proxy").invoke(o));
    }

    /** The API's answer as {:status :body (parsed JSON)}. */
    static Object call(Object options, String method, String path, String token, String json) {
        // Paths are given without the /wf/v1 api-prefix, and a null body becomes an empty stream.
        Object req = RT.map(kw("request-method"), kw(method), kw("uri"), "/wf/v1" + path, kw("query-params"), RT.map(),
                kw("headers"), token == null ? RT.map() : RT.map("x-authentication", token),
                kw("body"), new ByteArrayInputStream((json == null ? "" : json).getBytes(StandardCharsets.UTF_8)));
        return answer(((IFn) fn("galvotor.pe-workflow-service.routes", "api-routes").invoke(options)).invoke(req));
    }

    static Object answer(Object resp) {
        Object body = RT.get(resp, kw("body"));
        // The raw text is kept beside the parsed body so tests can search it for the template's
        // sensitive literal.
        return RT.map(kw("status"), RT.get(resp, kw("status")), kw("text"), body,
                kw("body"), body == null ? null : fn("clojure.data.json", "read-str").invoke(body, kw("key-fn"), fn("clojure.core", "keyword")));
    }

    /** A run command called behind the gate, inside the API's error middlewares. */
    static Object command(Object options, String handler, String subject, String body) {
        // Wraps the handler partially applied to the options; the last wrapper applied is the
        // outermost.
        IFn h = (IFn) fn("clojure.core", "partial").invoke(fn("galvotor.pe-workflow-service.workflow-runs", handler), options);
        for (String w : new String[] {"wrap-invalid-payload-error", "wrap-permissions-error-handler", "wrap-schema-validate-exception-handler"})
            h = (IFn) fn("galvotor.pe-workflow-service.utils", w).invoke(h);
        // No token lookup happens here: the subject comes straight from get-subject, and the body
        // is EDN read into a map rather than a JSON stream.
        Object subj = ((IFn) RT.get(options, kw("get-subject"))).invoke(subject);
        return answer(h.invoke(RT.map(kw("subject"), subj, kw("body"), edn(body))));
    }

    /**
     * The template holds the same sensitive literal in a constant value and in a variable default,
     * plus a required string who, an integer count and an enum color allowing only red; its steps
     * print the greeting and secret constants.
     */
    static final String WORKFLOW = "{\"name\":\"%s\",\"constants\":{\"secret\":{\"type\":\"sensitive\",\"value\":\"hunter2\"},"
            + "\"greeting\":{\"type\":\"string\",\"value\":\"hello\"}},\"variables\":{\"who\":{\"type\":\"string\",\"required\":true},"
            + "\"count\":{\"type\":\"integer\"},\"pin\":{\"type\":\"sensitive\",\"default\":\"hunter2\"},\"color\":{\"type\":\"enum\",\"options\":[\"red\"]}},"
            + "\"steps\":[{\"type\":\"message\",\"inputs\":{\"message\":{\"source\":\"constant\",\"value\":\"greeting\"}}},"
            + "{\"type\":\"message\",\"inputs\":{\"message\":{\"source\":\"constant\",\"value\":\"secret\"}}}]}";

    static String create(Object options, String name) {
        Object r = call(options, "post", "/workflows", "admin-token", String.format(WORKFLOW, name));
        assertEquals(201, status(r), () -> "" + r);
        return (String) RT.get(RT.get(r, kw("body")), kw("id"));
    }

    static int status(Object r) {
        return RT.intCast(RT.get(r, kw("status")));
    }

    @Test
    void workflowLifecycle() throws Exception {
        Object o = options("[]", false);
        String id = create(o, "first");
        // Creation is reported as an activity event naming admin, the workflow name and its id.
        assertTrue(activity.toString().contains("admin created workflow first") && activity.toString().contains(id));
        assertEquals(1, TestSupport.query("SELECT * FROM workflow_tokens WHERE workflow_id = '" + id + "'").size());
        IFn token = fn("galvotor.pe-workflow-service.postgres.workflow-tokens", "get-workflow-token");
        Object before = RT.get(token.invoke(db, "test-key", java.util.UUID.fromString(id)), kw("token"));
        // With the cutoff a day ahead, the test expects the token stored at creation to be
        // replaced, and the new token still to resolve to admin.
        fn("galvotor.pe-workflow-service.rbac", "refresh-expiring-tokens!").invoke(db, RT.get(o, kw("unauthenticated-client")), rbacUrl, "test-key",
                java.time.Instant.now().plusSeconds(86400));
        Object after = RT.get(token.invoke(db, "test-key", java.util.UUID.fromString(id)), kw("token"));
        assertNotEquals(before, after);
        assertEquals(ADMIN, RT.get(((IFn) RT.get(o, kw("token->subject"))).invoke(after), kw("id")).toString());
        Object got = call(o, "get", "/workflows/" + id, "admin-token", null);
        assertEquals(ADMIN, RT.get(RT.get(got, kw("body")), kw("created_by")));
        // The get answer must not carry the sensitive literal in any field.
        assertFalse(((String) RT.get(got, kw("text"))).contains("hunter2"));
        Object put = call(o, "put", "/workflows/" + id, "admin-token", String.format(WORKFLOW, "renamed"));
        assertEquals("renamed", RT.get(RT.get(put, kw("body")), kw("name")));
        assertFalse(((String) RT.get(put, kw("text"))).contains("hunter2"));
        Object list = call(o, "get", "/workflows", "admin-token", null);
        assertTrue(RT.get(list, kw("text")).toString().contains("renamed"));
        assertFalse(RT.get(list, kw("text")).toString().contains("hunter2"));
        // After the delete, the workflow reads as 404 and its token row is gone.
        assertEquals(204, status(call(o, "delete", "/workflows/" + id, "admin-token", null)));
        assertEquals(404, status(call(o, "get", "/workflows/" + id, "admin-token", null)));
        assertEquals(0, TestSupport.query("SELECT * FROM workflow_tokens WHERE workflow_id = '" + id + "'").size());
    }

    @Test
    void errors() {
        Object o = options("[]", false);
        String id = create(o, "guarded");
        // Both a missing token and an unknown token are refused with 401; other, with no
        // permissions, gets 403.
        assertEquals(401, status(call(o, "get", "/workflows", null, null)));
        assertEquals(401, status(call(o, "get", "/workflows", "bogus", null)));
        assertEquals(403, status(call(o, "get", "/workflows/" + id, "other-token", null)));
        assertEquals(403, status(call(o, "delete", "/workflows/" + id, "other-token", null)));
        Object bad = call(o, "post", "/workflows", "admin-token", "{\"name\":\"x\",\"steps\":[]}");
        assertEquals(400, status(bad));
        assertTrue(RT.get(bad, kw("text")).toString().contains("Must have at least one step"));
        assertEquals(400, status(call(o, "post", "/workflows", "admin-token", "{not json")));
        assertEquals(404, status(call(o, "get", "/workflows/00000000-0000-0000-0000-000000000000", "admin-token", null)));
        // A malformed id answers 404, like a well-formed unknown one, rather than 400.
        assertEquals(404, status(call(o, "get", "/workflows/nope", "admin-token", null)));
        assertEquals(404, status(call(o, "get", "/elsewhere", "admin-token", null)));
        assertEquals(404, status(call(o, "post", "/callbacks/" + id, null, "{}")));
        // The run command through the routes is stopped by the licence gate.
        Object cmd = call(o, "post", "/command/run-workflow", "admin-token", "{\"id\":\"" + id + "\"}");
        assertEquals(403, status(cmd));
        assertEquals("not-licensed", RT.get(RT.get(cmd, kw("body")), kw("kind")));
        // an unreachable RBAC is retried token-generate-retries times, then reported as a token error
        Var retries = (Var) fn("galvotor.pe-workflow-service.rbac", "token-generate-retries");
        Object saved = retries.getRawRoot();
        // bindRoot changes the count for every thread, so it is restored in finally; the test
        // expects nothing to answer on port 1.
        retries.bindRoot(2L);
        try {
            ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> fn("galvotor.pe-workflow-service.rbac", "generate-token!")
                    .invoke(RT.get(o, kw("unauthenticated-client")), "http://127.0.0.1:1/rbac-api", "admin-token"));
            assertEquals(kw("token-generation-failed"), RT.get(e.getData(), kw("kind")));
        } finally {
            retries.bindRoot(saved);
        }
    }

    @Test
    void runsBehindTheGate() throws Exception {
        Object o = options("[]", false);
        String id = create(o, "runnable");
        // Each case pairs a variables map with the message its 400 must contain; the string "3"
        // fails the integer check, and "blue" is not among color's options.
        String[][] invalid = {{"{}", "Missing required variables: who"}, {"{:who \"x\" :nope 1}", "Unknown variables: nope"},
                {"{:who \"x\" :count \"3\"}", "count must be of type integer"}, {"{:who \"x\" :color \"blue\"}", "color must be one of"}};
        for (String[] c : invalid) {
            Object r = command(o, "handle-create-workflow-run", ADMIN, "{:id \"" + id + "\" :variables " + c[0] + "}");
            assertEquals(400, status(r));
            assertTrue(RT.get(r, kw("text")).toString().contains(c[1]), () -> "" + r);
        }
        // A valid run: count is an integer, color has neither value nor default, and pin has a
        // sensitive default.
        Object r = command(o, "handle-create-workflow-run", ADMIN, "{:id \"" + id + "\" :variables {:who \"me\" :count 3}}");
        assertEquals(201, status(r));
        String runId = (String) RT.get(RT.get(r, kw("body")), kw("id"));
        Object got = call(o, "get", "/workflow-runs/" + runId, "admin-token", null), run = RT.get(got, kw("body"));
        // The run is expected to be finished when read straight after creation, so the stop
        // command next answers 409.
        assertEquals("finished", RT.get(run, kw("run_status")));
        assertFalse(RT.get(got, kw("text")).toString().contains("hunter2"));
        assertTrue(RT.get(run, kw("steps")).toString().contains("hello"));
        assertEquals(409, status(command(o, "handle-stop-workflow-run", ADMIN, "{:id \"" + runId + "\"}")));
        // a running run (forced here) stops through the event processor and the runner
        TestSupport.query("UPDATE workflow_runs SET run_status = 'running' WHERE id = '" + runId + "' RETURNING id");
        Object bus = fn("galvotor.pe-workflow-service.event-bus", "create-event-bus!").invoke();
        var processor = (galvotor.pe_workflow_service.event_processor.EventProcessor) fn("galvotor.pe-workflow-service.event-processor",
                "create-event-processor!").invoke(db, bus, 1L);
        fn("galvotor.pe-workflow-service.event-handlers.workflow-runner", "register-workflow-runner!").invoke(bus, o);
        assertEquals(202, status(command(RT.assoc(o, kw("event-processor"), processor), "handle-stop-workflow-run", ADMIN, "{:id \"" + runId + "\"}")));
        // The test relies on shutdown letting the processor handle the stop event through the
        // registered runner before the status is read.
        processor.shutdown(10L);
        assertEquals("stopped", RT.get(RT.get(call(o, "get", "/workflow-runs/" + runId, "admin-token", null), kw("body")), kw("run_status")));
    }

    @Test
    void runPermissions() {
        Object o = options("[]", false);
        String a = create(o, "visible"), b = create(o, "hidden");
        for (String id : new String[] {a, b})
            assertEquals(201, status(command(o, "handle-create-workflow-run", ADMIN, "{:id \"" + id + "\" :variables {:who \"me\"}}")));
        // other may view only workflow a, so the run list must be non-empty and hold only runs of
        // a, and creating a run on a is still refused.
        Object limited = options("[\"workflows:view:" + a + "\"]", false);
        Object items = RT.get(RT.get(call(limited, "get", "/workflow-runs", "other-token", null), kw("body")), kw("items"));
        assertFalse(RT.seq(items) == null);
        for (ISeq s = RT.seq(items); s != null; s = s.next()) assertEquals(a, RT.get(s.first(), kw("workflow_id")));
        assertEquals(403, status(command(limited, "handle-create-workflow-run", OTHER, "{:id \"" + a + "\" :variables {:who \"me\"}}")));
        // Here admin, who created a, is revoked while other holds every workflow permission; the
        // run is still refused with a 403 whose text mentions revocation.
        Object revoked = options("[\"workflows:*:*\"]", true);
        Object r = command(revoked, "handle-create-workflow-run", OTHER, "{:id \"" + a + "\" :variables {:who \"me\"}}");
        assertEquals(403, status(r));
        assertTrue(RT.get(r, kw("text")).toString().contains("revoked"));
    }
}
