package galvotor.pe_workflow_service;

import static galvotor.pe_workflow_service.TestSupport.edn;
import static galvotor.pe_workflow_service.TestSupport.fn;
import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import com.codahale.metrics.MetricRegistry;
import galvotor.pe_workflow_service.event_processor.EventProcessor;
import java.time.Instant;
import java.util.UUID;
import org.junit.jupiter.api.*;

/** Runs workflows through the runner, the step types, signed callbacks and the orchestrator stand-in. */
class WorkflowExecutionTest {
    static final String WORKFLOW_RUNS_STORE = "galvotor.pe-workflow-service.postgres.workflow-runs";
    static Object db, options, key, client;
    static IFn stopServer;
    static final MetricRegistry registry = new MetricRegistry();
    static String base;

    @BeforeAll
    static void start() throws Exception {
        db = TestSupport.resetDb();
        key = fn("galvotor.pe-workflow-service.encryption", "generate-key").invoke();
        client = fn("galvotor.http.client", "create-client").invoke(RT.map(kw("metric-registry"), registry));
        Object web = fn("galvotor.trapperkeeper.webserver", "create-webserver").invoke(edn("{:host \"127.0.0.1\" :port 0}"));
        stopServer = (IFn) RT.get(web, kw("stop"));
        base = "http://127.0.0.1:" + ((IFn) RT.get(web, kw("port"))).invoke();
        Object bus = fn("galvotor.pe-workflow-service.event-bus", "create-event-bus!").invoke();
        Object opts = RT.map(kw("db"), db, kw("encryption-key"), key, kw("event-bus"), bus,
                kw("event-processor"), fn("galvotor.pe-workflow-service.event-processor", "create-event-processor!").invoke(db, bus, 4),
                kw("unauthenticated-client"), client, kw("orchestrator-url"), base + "/orchestrator/v1",
                kw("callback-base-url"), base + "/workflow-service/v1");
        options = RT.assoc(opts, kw("step-proxy"), fn("galvotor.pe-workflow-service.step.proxy", "create-step-proxy").invoke(opts));
        fn("galvotor.pe-workflow-service.event-handlers.workflow-runner", "register-workflow-runner!").invoke(bus, options);
        IFn add = (IFn) RT.get(web, kw("add-ring-handler"));
        add.invoke(fn("galvotor.orchestrator", "create-orchestrator").invoke(
                edn("{:inventory [\"a\" \"b\"] :failing-nodes [\"bad\"] :delay-ms 300}"), client), "/orchestrator/v1");
        IFn handle = fn("galvotor.pe-workflow-service.callbacks", "handle-callback");
        add.invoke(new AFunction() {
            public Object invoke(Object req) {
                String uri = (String) RT.get(req, kw("uri"));
                return handle.invoke(options, uri.substring(uri.lastIndexOf('/') + 1), req);
            }
        }, "/workflow-service/v1/callbacks/");
    }

    @AfterAll
    static void stop() {
        ((EventProcessor) RT.get(options, kw("event-processor"))).shutdown(5);
        stopServer.invoke();
    }

    static Keyword kw(String k) {
        return Keyword.intern(k);
    }

    /** Inserts a run of the steps (EDN) with a workflow token, without starting it. */
    static Object insertRun(String steps) {
        UUID workflow = UUID.randomUUID();
        fn("galvotor.pe-workflow-service.postgres.workflow-tokens", "insert-workflow-token!").invoke(db, key, workflow, "token",
                Instant.now().plusSeconds(3600));
        return fn(WORKFLOW_RUNS_STORE, "insert-workflow-run!").invoke(db, edn("{:name \"run\" :workflow_id #uuid \"" + workflow
                + "\" :created_by #uuid \"" + UUID.randomUUID() + "\" :constants {:greeting {:type \"string\" :value \"hello\"}"
                + " :pkg {:type \"string\" :value \"vim\"} :cmd {:type \"string\" :value \"uptime\"}} :variables {} :steps " + steps + "}"), key);
    }

    static Object startRun(String steps) {
        Object id = insertRun(steps);
        fn("galvotor.pe-workflow-service.event-handlers.workflow-runner", "run-workflow-step!").invoke(options, id, 0L);
        return id;
    }

    static Object awaitStatus(Object id) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            Object status = RT.get(fn(WORKFLOW_RUNS_STORE, "get-workflow-run").invoke(db, id, key), kw("run_status"));
            if (!"running".equals(status) && !"stopping".equals(status)) return status;
            Thread.sleep(100);
        }
        return "still running";
    }

    static Object step(Object id, long index) {
        return fn(WORKFLOW_RUNS_STORE, "get-workflow-run-step").invoke(db, id, index);
    }

    static Object nodes(Object id, long index) {
        return fn(WORKFLOW_RUNS_STORE, "get-workflow-run-step-nodes").invoke(db, id, index);
    }

    static final String TASK = "{:type \"task\" :name \"package::install\" :scope {:nodes [\"a\" \"%s\"]} :inputs {:name {:source \"constant\" :value \"pkg\"}}}";

    @Test
    void runsEveryStepTypeToFinished() throws Exception {
        Object id = startRun("[{:type \"message\" :inputs {:message {:source \"constant\" :value \"greeting\"}}} " + TASK.formatted("b")
                + " {:type \"ansible\" :name \"command\" :scope {:nodes [\"c\"]} :inputs {:command {:source \"constant\" :value \"cmd\"}}}"
                + " {:type \"plan\" :name \"deploy\" :inputs {:name {:source \"constant\" :value \"pkg\"}}}]");
        assertEquals("finished", awaitStatus(id));
        assertEquals(edn("{:messages [\"hello\"]}"), RT.get(step(id, 0), kw("outputs")));
        assertEquals(edn("[{:node \"a\" :state \"finished\"} {:node \"b\" :state \"finished\"}]"), nodes(id, 1));
        assertEquals(edn("{:ansible {:result {:c {:ran \"uptime\"}}}}"), RT.get(step(id, 2), kw("outputs")));
        assertEquals(edn("{:plan {:plan_name \"deploy\" :params {:name \"vim\"}}}"), RT.get(step(id, 3), kw("outputs")));
        for (long i = 0; i < 4; i++) assertEquals("finished", RT.get(step(id, i), kw("state")));

        Object status = ((IFn) fn("galvotor.pe-workflow-service.metrics", "create-status-callback-fn").invoke(true, registry)).invoke(kw("debug"));
        Object ansible = null;
        for (ISeq s = RT.seq(RT.get(RT.get(status, kw("status")), kw("http-client-metrics"))); s != null; s = s.next())
            if (RT.get(s.first(), kw("url")).equals(base + "/orchestrator/v1/command/ansible")) ansible = s.first();
        assertEquals(1L, RT.get(ansible, kw("count")));
        assertEquals("POST", RT.get(ansible, kw("method")));
    }

    @Test
    void aMessageOfAnUnsetVariableCompletesItsStep() throws Exception {
        Object id = startRun("[{:type \"message\" :inputs {:message {:source \"variable\" :value \"unset\"}}}"
                + " {:type \"message\" :inputs {:message {:source \"constant\" :value \"greeting\"}}}]");
        assertEquals("finished", awaitStatus(id));
        assertEquals("finished", RT.get(step(id, 0), kw("state")));
        assertEquals(edn("{:messages [\"hello\"]}"), RT.get(step(id, 1), kw("outputs")));
    }

    @Test
    void aFailedNodeFailsTheRunAndCancelsLaterSteps() throws Exception {
        Object id = startRun("[" + TASK.formatted("bad") + " {:type \"message\" :inputs {:message {:source \"constant\" :value \"greeting\"}}}]");
        assertEquals("failed", awaitStatus(id));
        assertEquals("failed", RT.get(step(id, 0), kw("state")));
        assertEquals("cancelled", RT.get(step(id, 1), kw("state")));
        assertEquals(edn("[{:node \"a\" :state \"finished\"} {:node \"bad\" :state \"failed\"}]"), nodes(id, 0));
    }

    @Test
    void aStepFinishedByTwoEventsAdvancesTheRunOnce() throws Exception {
        Object id = insertRun("[" + TASK.formatted("b") + " {:type \"message\" :inputs {:message {:source \"constant\" :value \"greeting\"}}} "
                + TASK.formatted("b") + "]");
        fn(WORKFLOW_RUNS_STORE, "transition-workflow-run-step-state!").invoke(db, id, 0L, "pending", "running");
        for (int i = 0; i < 2; i++)
            fn("galvotor.pe-workflow-service.event-handlers.workflow-runner", "process-step-result!").invoke(options, id, 0L, kw("next"));
        assertEquals(2L, ((Number) RT.get(fn(WORKFLOW_RUNS_STORE, "get-workflow-run").invoke(db, id, key), kw("current_step"))).longValue());
        assertEquals(edn("{:messages [\"hello\"]}"), RT.get(step(id, 1), kw("outputs")));
        assertEquals("finished", awaitStatus(id));
    }

    @Test
    void stoppingAWaitingRunSkipsItsRunningNodes() throws Exception {
        Object id = startRun("[" + TASK.formatted("b") + " {:type \"message\" :inputs {:message {:source \"constant\" :value \"greeting\"}}}]");
        assertTrue((Boolean) fn(WORKFLOW_RUNS_STORE, "transition-workflow-run-status!").invoke(db, id, "running", "stopping"));
        Object event = fn("galvotor.pe-workflow-service.postgres.events", "insert-event!").invoke(db, RT.map(kw("description"), "stop_workflow_run",
                kw("workflow_run_id"), id, kw("workflow_step_index"), null, kw("payload"), PersistentArrayMap.EMPTY));
        ((EventProcessor) RT.get(options, kw("event-processor"))).processEvent(RT.get(event, kw("id")));
        assertEquals("stopped", awaitStatus(id));
        assertEquals("stopped", RT.get(step(id, 0), kw("state")));
        assertEquals("cancelled", RT.get(step(id, 1), kw("state")));
        Thread.sleep(1000);
        assertEquals(edn("[{:node \"a\" :state \"skipped\"} {:node \"b\" :state \"skipped\"}]"), nodes(id, 0));
    }

    @Test
    void aCallbackWithAWrongSignatureIsRefused() throws Exception {
        Object id = insertRun("[" + TASK.formatted("b") + "]");
        Object run = fn(WORKFLOW_RUNS_STORE, "get-workflow-run").invoke(db, id, key);
        Object cb = fn("galvotor.pe-workflow-service.step.utils", "create-step-callback!").invoke(options, run, 0L);
        IFn request = fn("galvotor.http.client", "request");
        Object resp = request.invoke(client, RT.map(kw("method"), kw("post"), kw("url"), RT.get(cb, kw("url")),
                kw("headers"), RT.map("X-Callback-Signature", "AAAA"), kw("body"), "{\"type\":\"node_running\",\"node\":\"a\"}"));
        assertEquals(401L, ((Number) RT.get(resp, kw("status"))).longValue());
        resp = request.invoke(client, RT.map(kw("method"), kw("post"), kw("url"), base + "/workflow-service/v1/callbacks/" + UUID.randomUUID(),
                kw("body"), "{}"));
        assertEquals(404L, ((Number) RT.get(resp, kw("status"))).longValue());
        assertEquals(0L, TestSupport.query("SELECT count(*) AS n FROM events WHERE workflow_run_id = '" + id + "'").get(0).get("n"));
        assertNull(TestSupport.query("SELECT last_used FROM callbacks WHERE workflow_run_id = '" + id + "'").get(0).get("last_used"));
    }
}
