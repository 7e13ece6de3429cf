/*
 * Tests helpers of the step utils namespace and the node-event processing: the database retry
 * wrapper, input resolution from a run's constants and variables, and how node events drive a
 * step's state. The retry test needs no database. The others reset it, generate a key and insert a
 * two-step run through the workflow-runs store, then act on that run's id.
 */
package galvotor.pe_workflow_service.step;

import static galvotor.pe_workflow_service.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import java.sql.SQLException;
import org.junit.jupiter.api.Test;

class StepUtilsTest {
    static final String STEP_UTILS = "galvotor.pe-workflow-service.step.utils", WORKFLOW_RUNS_STORE = "galvotor.pe-workflow-service.postgres.workflow-runs";

    /**
     * Returns a function that throws an SQLException with the given SQLState on its first times
     * calls and returns "ok" afterwards; calls[0] counts every invocation and is shared through
     * the array so the test can read it, and sneakyThrow lets the checked exception leave invoke.
     */
    static AFunction failing(int[] calls, String state, int times) {
        return new AFunction() {
            public Object invoke() {
                if (calls[0]++ < times) throw Util.sneakyThrow(new SQLException("db", state));
                return "ok";
            }
        };
    }

    @Test
    void retriesSerializationFailuresUpToFailureRetriesOnly() {
        IFn retry = fn(STEP_UTILS, "with-db-retries");
        int[] calls = {0};
        // One 40001 failure, then success: two calls in total.
        assertEquals("ok", retry.invoke(failing(calls, "40001", 1)));
        assertEquals(2, calls[0]);
        calls[0] = 0;
        // Failing every time with 40001 stops after the first call plus failure-retries retries
        // and rethrows the SQLException.
        assertThrows(SQLException.class, () -> retry.invoke(failing(calls, "40001", 99)));
        assertEquals(1 + RT.longCast(RT.var(STEP_UTILS, "failure-retries").deref()), calls[0]);
        calls[0] = 0;
        // A state other than 40001 is not retried: one call, then the exception propagates.
        assertThrows(SQLException.class, () -> retry.invoke(failing(calls, "23505", 99)));
        assertEquals(1, calls[0]);
    }

    /**
     * Inserts a run with a string and a sensitive constant, a sensitive and an integer variable,
     * and two task steps on nodes a and b; returns the run id.
     */
    static Object insertRun(Object db, Object key) {
        return fn(WORKFLOW_RUNS_STORE, "insert-workflow-run!").invoke(db, edn("{:name \"r\" :workflow_id #uuid \"00000000-0000-0000-0000-000000000001\""
                + " :created_by #uuid \"00000000-0000-0000-0000-000000000002\""
                + " :constants {:host {:type \"string\" :value \"h\"} :pass {:type \"sensitive\" :value \"p\"}}"
                + " :variables {:pw {:type \"sensitive\" :value \"s3cret\"} :n {:type \"integer\" :value 3}}"
                + " :steps [{:type \"task\" :name \"a\" :scope {:nodes [\"a\"]}} {:type \"task\" :name \"b\" :scope {:nodes [\"b\"]}}]}"), key);
    }

    @Test
    void inputsResolveFromConstantsAndVariablesDecrypted() throws Exception {
        Object db = resetDb(), key = fn("galvotor.pe-workflow-service.encryption", "generate-key").invoke();
        // get-run-for-step loads the run with the key; resolve-inputs maps each input by its
        // source to the named constant or variable and returns plain values, with sensitive ones
        // decrypted, for example :n gives 3.
        Object run = fn(STEP_UTILS, "get-run-for-step").invoke(db, key, insertRun(db, key));
        assertEquals(edn("{:host \"h\" :pass \"p\" :pw \"s3cret\" :n 3}"), fn(STEP_UTILS, "resolve-inputs").invoke(run, edn(
                "{:inputs {:host {:source \"constant\" :value \"host\"} :pass {:source \"constant\" :value \"pass\"}"
                        + " :pw {:source \"variable\" :value \"pw\"} :n {:source \"variable\" :value \"n\"}}}")));
    }

    @Test
    void nodeEventsDriveTheStepResult() throws Exception {
        Object db = resetDb(), key = fn("galvotor.pe-workflow-service.encryption", "generate-key").invoke(), id = insertRun(db, key);
        IFn process = fn("galvotor.pe-workflow-service.step.node-events", "process-node-event");
        // Both steps are moved from pending to running before any event arrives.
        for (int i = 0; i < 2; i++) fn(WORKFLOW_RUNS_STORE, "transition-workflow-run-step-state!").invoke(db, id, i, "pending", "running");
        fn(WORKFLOW_RUNS_STORE, "insert-workflow-run-step-nodes!").invoke(db, id, 0, edn("[\"a\" \"b\"]"));
        String ev = "{:payload {:type \"node_%s\" :node \"%s\"}}";
        // node_running, and a finished node while another is still running, keep the step going
        // with :continue; a failed node returns :failed, marks the step failed and records the
        // message.
        assertEquals(Keyword.intern("continue"), process.invoke(db, id, 0, edn(String.format(ev, "running", "a"))));
        assertEquals(Keyword.intern("continue"), process.invoke(db, id, 0, edn(String.format(ev, "finished", "a"))));
        assertEquals(Keyword.intern("failed"), process.invoke(db, id, 0, edn(String.format(ev, "failed", "b"))));
        Object step = fn(WORKFLOW_RUNS_STORE, "get-workflow-run-step").invoke(db, id, 0);
        assertEquals("failed", RT.get(step, Keyword.intern("state")));
        assertEquals(edn("[\"One or more nodes failed\"]"), RT.get(RT.get(step, Keyword.intern("outputs")), Keyword.intern("messages")));
        assertEquals(Keyword.intern("continue"), process.invoke(db, id, 1, edn(String.format(ev, "finished", "b")))); // no nodes recorded yet
        // Once step 1 tracks a and b, a plan_finished event for b does not count as b finishing;
        // only node_finished for b, the last running node, returns :next.
        fn(WORKFLOW_RUNS_STORE, "insert-workflow-run-step-nodes!").invoke(db, id, 1, edn("[\"a\" \"b\"]"));
        assertEquals(Keyword.intern("continue"), process.invoke(db, id, 1, edn(String.format(ev, "finished", "a"))));
        assertEquals(Keyword.intern("continue"), process.invoke(db, id, 1, edn("{:payload {:type \"plan_finished\" :node \"b\"}}")));
        assertEquals(Keyword.intern("next"), process.invoke(db, id, 1, edn(String.format(ev, "finished", "b"))));
    }
}
