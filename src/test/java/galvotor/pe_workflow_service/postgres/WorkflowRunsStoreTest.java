/*
 * Exercises the workflow-runs store through its Clojure functions: inserting runs with their
 * steps, reading them back decrypted, conditional status and state transitions, per-node
 * bookkeeping, purging and paginated listing. Each test begins from resetDb and a new key. insert
 * builds a fixed two-step run and returns its id, which the other store calls take, most of them
 * together with a step index. Several checks bypass the store with raw SQL to inspect stored text
 * or to backdate timestamps before a purge.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static galvotor.pe_workflow_service.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

/** Storage of workflow runs, their steps and their nodes, against PostgreSQL. */
class WorkflowRunsStoreTest {
    /**
     * Two workflow ids as EDN literals, spliced into run maps and permitted sets.
     */
    static final String W1 = "#uuid \"00000000-0000-0000-0000-000000000001\"", W2 = "#uuid \"00000000-0000-0000-0000-000000000002\"";
    Object db, key;

    /**
     * Resolves a function of the workflow-runs namespace by name.
     */
    static IFn f(String name) {
        return fn("galvotor.pe-workflow-service.postgres.workflow-runs", name);
    }

    static Object k(String name) {
        return Keyword.intern(name);
    }

    @BeforeEach
    void setUp() throws Exception {
        db = resetDb();
        key = fn("galvotor.pe-workflow-service.encryption", "generate-key").invoke();
    }

    /**
     * Inserts a run with one string constant, one sensitive variable and two steps, a task on node
     * a and a message reading the variable; the returned value is used directly as the run id.
     */
    Object insert(String name, String workflow) {
        return f("insert-workflow-run!").invoke(db, edn("{:name \"" + name + "\" :workflow_id " + workflow + " :created_by " + W1
                + " :constants {:host {:type \"string\" :value \"h\"}} :variables {:pw {:type \"sensitive\" :value \"s3cret\"}}"
                + " :steps [{:type \"task\" :name \"echo\" :scope {:nodes [\"a\"]} :inputs {:host {:source \"constant\" :value \"host\"}}}"
                + " {:type \"message\" :inputs {:message {:source \"variable\" :value \"pw\"}}}]}"), key);
    }

    Object schema(String name) {
        return RT.var("galvotor.pe-workflow-service.schemas", name).deref();
    }

    @Test
    void runReadsBackWithStepsAndSensitiveValuesEncryptedAtRest() throws Exception {
        Object id = insert("deploy", W1);
        Object run = f("get-workflow-run-with-steps").invoke(db, id, key);
        IFn validate = fn("schema.core", "validate");
        // The run without :steps is validated against WorkflowRunDB, and each step separately
        // against WorkflowRunDBStep.
        validate.invoke(schema("WorkflowRunDB"), RT.dissoc(run, k("steps")));
        for (ISeq s = RT.seq(RT.get(run, k("steps"))); s != null; s = s.next()) validate.invoke(schema("WorkflowRunDBStep"), s.first());
        // Variables come back decrypted; a new run starts as running and its steps as pending.
        assertEquals(edn("{:pw {:type \"sensitive\" :value \"s3cret\"}}"), RT.get(run, k("variables")));
        assertEquals("running", RT.get(run, k("run_status")));
        assertEquals(edn("{:nodes [\"a\"]}"), RT.get(f("get-workflow-run-step").invoke(db, id, 0), k("scope")));
        assertEquals("pending", RT.get(f("get-workflow-run-step").invoke(db, id, 1), k("state")));
        // The raw text of the variables column must not contain the plain value.
        assertFalse(query("SELECT variables::text v FROM workflow_runs").get(0).get("v").toString().contains("s3cret"));
        assertNull(f("get-workflow-run").invoke(db, java.util.UUID.randomUUID(), key));
    }

    @Test
    void transitionsChangeStateOnceAndFinishingSetsCompletedOn() {
        Object id = insert("deploy", W1);
        // The status changes only when the current one matches the expected one, so the second
        // call finds stopping, not running, and returns false; this transition alone leaves
        // completed_on null.
        assertEquals(true, f("transition-workflow-run-status!").invoke(db, id, k("running"), k("stopping")));
        assertEquals(false, f("transition-workflow-run-status!").invoke(db, id, k("running"), k("stopping")));
        assertNull(RT.get(f("get-workflow-run").invoke(db, id, key), k("completed_on")));
        // update-workflow-run-status! to stopped sets completed_on.
        f("update-workflow-run-status!").invoke(db, id, k("stopped"));
        Object run = f("get-workflow-run").invoke(db, id, key);
        assertEquals("stopped", RT.get(run, k("run_status")));
        assertInstanceOf(java.time.Instant.class, RT.get(run, k("completed_on")));
        // Step-state transitions follow the same compare-and-set rule: the second
        // pending-to-running call returns false.
        assertEquals(true, f("transition-workflow-run-step-state!").invoke(db, id, 0, "pending", "running"));
        assertEquals(false, f("transition-workflow-run-step-state!").invoke(db, id, 0, "pending", "running"));
        // Step 1 was still pending, so cancelling pending steps moves it to cancelled.
        f("cancel-pending-workflow-run-steps!").invoke(db, id);
        assertEquals("cancelled", RT.get(f("get-workflow-run-step").invoke(db, id, 1), k("state")));
        // Messages and outputs share the outputs map: writing outputs between two messages keeps
        // the messages vector, and the second message is appended, giving {:messages ["one" "two"]
        // :plan {:id 7}}.
        f("add-workflow-run-step-message!").invoke(db, id, 0, "one");
        f("update-workflow-run-step-outputs!").invoke(db, id, 0, edn("{:plan {:id 7}}"));
        f("add-workflow-run-step-message!").invoke(db, id, 0, "two");
        assertEquals(edn("{:messages [\"one\" \"two\"] :plan {:id 7}}"), RT.get(f("get-workflow-run-step").invoke(db, id, 0), k("outputs")));
    }

    @Test
    void onlyRunningNodesChangeAndAreCountedAndSkipped() {
        Object id = insert("deploy", W1), nodes = f("get-workflow-run-step-nodes");
        // New nodes start as running, as the count below shows.
        f("insert-workflow-run-step-nodes!").invoke(db, id, 0, edn("[\"a\" \"b\" \"c\"]"));
        // A node leaves running once; the later update to failed returns false and a stays
        // finished.
        assertEquals(true, f("update-workflow-run-step-node!").invoke(db, id, 0, "a", k("finished")));
        assertEquals(false, f("update-workflow-run-step-node!").invoke(db, id, 0, "a", k("failed")));
        IFn count = f("count-workflow-run-step-nodes-by-state");
        assertEquals(edn("{:finished 1 :running 2}"), count.invoke(db, id, 0));
        // Skipping touches only running nodes: b and c become skipped, a stays finished.
        f("skip-running-workflow-run-step-nodes!").invoke(db, id, 0);
        assertEquals(edn("{:finished 1 :skipped 2}"), count.invoke(db, id, 0));
        assertEquals(edn("[{:node \"a\" :state \"finished\"} {:node \"b\" :state \"skipped\"} {:node \"c\" :state \"skipped\"}]"),
                ((IFn) nodes).invoke(db, id, 0));
    }

    @Test
    void purgeRemovesOnlyOldFinishedRunsWithStepsAndNodes() throws Exception {
        // Three runs: old and recent are finished with one node each, while running keeps its
        // running status.
        Object old = insert("old", W1), recent = insert("recent", W1), running = insert("running", W1);
        for (Object id : new Object[]{old, recent}) {
            f("update-workflow-run-status!").invoke(db, id, k("finished"));
            f("insert-workflow-run-step-nodes!").invoke(db, id, 0, edn("[\"a\"]"));
        }
        // completed_on of old goes back 40 days; created_on of running goes back as well, to show
        // that age alone does not purge an unfinished run.
        query("UPDATE workflow_runs SET completed_on = now() - interval '40 days' WHERE id = '" + old + "' RETURNING id");
        query("UPDATE workflow_runs SET created_on = now() - interval '40 days' WHERE id = '" + running + "' RETURNING id");
        // With 30 only old qualifies, so one run is purged; the two remaining runs keep 2 steps
        // each, 4 in all, and recent's single node remains.
        assertEquals(1L, f("purge-workflow-runs!").invoke(db, 30));
        assertNull(f("get-workflow-run").invoke(db, old, key));
        assertEquals(4, query("SELECT * FROM workflow_run_steps").size());
        assertEquals(1, query("SELECT * FROM workflow_run_step_nodes").size());
    }

    @Test
    void listHonoursPaginationAndPermittedWorkflows() {
        insert("b", W1);
        insert("a", W2);
        insert("c", W1);
        IFn list = f("list-workflow-runs"), count = f("count-workflow-runs");
        // By name ascending the order is a, b, c; offset 1 and limit 2 give b and c.
        Object page = list.invoke(db, edn("{:order_by :name :order \"asc\" :limit 2 :offset 1}"), k("all"), key);
        assertEquals(edn("[\"b\" \"c\"]"), RT.var("clojure.core", "mapv").invoke(k("name"), page));
        // A permitted set of W1 alone: its two runs are listed, since limit 0 does not cap, and
        // counted as 2, while an empty set counts 0.
        Object w1 = edn("#{" + W1 + "}");
        assertEquals(2, RT.count(list.invoke(db, edn("{:order_by :created_on :order \"desc\" :limit 0 :offset 0}"), w1, key)));
        assertEquals(2L, count.invoke(db, w1));
        assertEquals(3L, count.invoke(db, k("all")));
        assertEquals(0L, count.invoke(db, edn("#{}")));
        // :id is not an accepted order_by column, so listing throws ExceptionInfo.
        assertThrows(ExceptionInfo.class, () -> list.invoke(db, edn("{:order_by :id :order \"asc\" :limit 0 :offset 0}"), k("all"), key));
        // runs of one workflow share its name: paging by name still shows each run once
        for (int i = 0; i < 6; i++) insert("d", W2);
        // Nine runs in all; one row per page over offsets 0 to 8 must give nine distinct ids.
        java.util.Set<Object> seen = new java.util.HashSet<>();
        for (int o = 0; o < 9; o++)
            seen.add(RT.get(RT.first(list.invoke(db, edn("{:order_by :name :order \"asc\" :limit 1 :offset " + o + "}"), k("all"), key)), k("id")));
        assertEquals(9, seen.size());
    }
}
