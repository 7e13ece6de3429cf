/*
 * Exercises the PostgreSQL store namespaces for workflows, events, callbacks and workflow tokens
 * by calling their Clojure functions through the shared test helpers. It checks both the maps
 * those functions return and the raw rows read with direct SQL. Each test starts from resetDb and
 * a freshly generated key held in the db and key fields, and every store call that reads or writes
 * sensitive values takes that same key. Helpers build EDN workflow maps and insert callbacks on
 * top of a run row written with plain SQL. Tests age rows by rewriting created_on before calling
 * purge and staleness functions.
 */
package galvotor.pe_workflow_service.postgres;

import static galvotor.pe_workflow_service.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import java.time.Instant;
import java.util.UUID;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The storage namespaces for workflows, events, callbacks and workflow tokens against PostgreSQL. */
class PostgresStoreTest {
    /**
     * Prefix shared by the store functions; the namespace suffix, such as workflows or events, is
     * appended at each call.
     */
    static final String STORE_NS_PREFIX = "galvotor.pe-workflow-service.postgres.";
    /**
     * Database handle from resetDb and the encryption key, both replaced before every test.
     */
    Object db, key;

    /**
     * Runs before each test, so each test works on the database as resetDb leaves it and encrypts
     * with a key of its own.
     */
    @BeforeEach
    void setUp() throws Exception {
        db = resetDb();
        key = fn("galvotor.pe-workflow-service.encryption", "generate-key").invoke();
    }

    /**
     * Looks up a nested value with clojure.core/get-in, parsing path as an EDN vector; for example
     * "[0 :id]" takes the :id of the first element of a result vector, and a missing key yields
     * null.
     */
    static Object get(Object m, String path) {
        return RT.var("clojure.core", "get-in").invoke(m, edn(path));
    }

    /**
     * Builds a workflow map from EDN text with one sensitive constant :pw and one integer constant
     * :n; steps is spliced in as raw EDN, and name is placed between quotes as is, so it must not
     * itself contain a double quote.
     */
    Object workflow(String name, String steps) {
        return edn("{:name \"" + name + "\" :created_by #uuid \"00000000-0000-0000-0000-000000000001\""
                + " :constants {:pw {:type \"sensitive\" :value \"s3cret\"} :n {:type \"integer\" :value 3}} :steps " + steps + "}");
    }

    /**
     * Inserts a one-step message workflow and returns the stored map, whose :id the tests use for
     * later lookups.
     */
    Object insert(String name) {
        return fn(STORE_NS_PREFIX + "workflows", "insert-workflow!").invoke(db, workflow(name, "[{:type \"message\" :inputs {:message {:source \"constant\" :value \"n\"}}}]"), key);
    }

    @Test
    void workflowSensitiveConstantIsEncryptedAtRestAndUpdateReplacesSteps() throws Exception {
        Object w = insert("one"), id = get(w, "[:id]");
        // Reads the constants column as text straight from SQL, bypassing the store, so the
        // assertions see the stored form rather than the decrypted map.
        String raw = query("SELECT constants::text AS c FROM workflows").get(0).get("c").toString();
        assertFalse(raw.contains("s3cret"));
        assertTrue(raw.contains("ciphertext"));
        // Reading back with the same key decrypts :pw to its plain value, while the integer
        // constant comes back as a Long (3L) and created_on as an Instant.
        w = fn(STORE_NS_PREFIX + "workflows", "get-workflow").invoke(db, id, key);
        assertEquals("s3cret", get(w, "[:constants :pw :value]"));
        assertEquals(3L, get(w, "[:constants :n :value]"));
        assertInstanceOf(Instant.class, get(w, "[:created_on]"));
        assertEquals(edn("[{:type \"message\" :inputs {:message {:source \"constant\" :value \"n\"}}}]"), get(w, "[:steps]"));

        // update-workflow! replaces the whole step list: the message step is gone and the two new
        // steps are all that workflow_steps holds afterwards, hence the row count of 2.
        w = fn(STORE_NS_PREFIX + "workflows", "update-workflow!").invoke(db, id, workflow("renamed",
                "[{:type \"task\" :name \"t\" :scope {:nodes [\"a\"]}} {:type \"plan\" :name \"p\"}]"), key);
        assertEquals("renamed", get(w, "[:name]"));
        assertEquals(edn("[{:type \"task\" :name \"t\" :scope {:nodes [\"a\"]}} {:type \"plan\" :name \"p\"}]"), get(w, "[:steps]"));
        assertEquals(2, query("SELECT * FROM workflow_steps").size());
        // Updating an unknown id returns null instead of throwing.
        assertNull(fn(STORE_NS_PREFIX + "workflows", "update-workflow!").invoke(db, UUID.randomUUID(), workflow("x", "[]"), key));

        // Deleting returns true and also removes the workflow's step rows, as the zero count of
        // workflow_steps shows.
        assertEquals(true, fn(STORE_NS_PREFIX + "workflows", "delete-workflow!").invoke(db, id));
        assertNull(fn(STORE_NS_PREFIX + "workflows", "get-workflow").invoke(db, id, key));
        assertEquals(0, query("SELECT * FROM workflow_steps").size());
    }

    @Test
    void listHonoursOrderLimitOffsetAndPermittedSet() {
        // Three workflows named a, b and c; the ids of a and b are kept to build a permitted set.
        Object a = get(insert("a"), "[:id]"), b = get(insert("b"), "[:id]");
        insert("c");
        IFn list = fn(STORE_NS_PREFIX + "workflows", "list-workflows"), count = fn(STORE_NS_PREFIX + "workflows", "count-workflows");
        // By name descending the order is c, b, a; offset 1 skips c and limit 2 keeps b and a.
        Object desc = edn("{:order_by :name :order \"desc\" :limit 2 :offset 1}");
        assertEquals(edn("[\"b\" \"a\"]"), RT.var("clojure.core", "mapv").invoke(Keyword.intern("name"), list.invoke(db, desc, Keyword.intern("all"), key)));
        // The permitted set holds a, b and one random id matching no row, so only a and b are
        // visible; a limit of 0 still returns both rows, so zero does not cap the page.
        Object permitted = PersistentHashSet.create(a, b, UUID.randomUUID());
        Object page = list.invoke(db, edn("{:order_by :name :order \"asc\" :limit 0 :offset 0}"), permitted, key);
        assertEquals(edn("[\"a\" \"b\"]"), RT.var("clojure.core", "mapv").invoke(Keyword.intern("name"), page));
        // count-workflows applies the same permitted filter as the list: 2 for the set, 3 for
        // :all.
        assertEquals(2L, ((Number) count.invoke(db, permitted)).longValue());
        assertEquals(3L, ((Number) count.invoke(db, Keyword.intern("all"))).longValue());
        // :created_by is not an accepted order_by column, so list-workflows throws ExceptionInfo
        // whose data carries :kind :invalid-payload.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> list.invoke(db, edn("{:order_by :created_by :limit 0 :offset 0}"), Keyword.intern("all"), key));
        assertEquals(Keyword.intern("invalid-payload"), RT.get(e.getData(), Keyword.intern("kind")));
        // workflows may share a name: paging by name still shows each one once
        for (int i = 0; i < 8; i++) insert("d");
        // With eight more rows named d there are 11 rows; paging one row at a time over offsets 0
        // to 10 must yield 11 distinct ids, which requires a stable order among equal names from
        // one query to the next.
        java.util.Set<Object> seen = new java.util.HashSet<>();
        for (int o = 0; o < 11; o++)
            seen.add(get(list.invoke(db, edn("{:order_by :name :order \"asc\" :limit 1 :offset " + o + "}"), Keyword.intern("all"), key), "[0 :id]"));
        assertEquals(11, seen.size());
    }

    @Test
    void eventsReadBackAsEventsAndPurgeOnlyOldOnes() throws Exception {
        IFn insert = fn(STORE_NS_PREFIX + "events", "insert-event!");
        UUID run = UUID.randomUUID();
        // One event with a step index and payload, and one with nil step index and nil payload,
        // both in the same run.
        Object e = insert.invoke(db, edn("{:description \"node_finished\" :workflow_run_id #uuid \"" + run + "\" :workflow_step_index 0 :payload {:node \"a\"}}"));
        Object old = insert.invoke(db, edn("{:description \"stop\" :workflow_run_id #uuid \"" + run + "\" :workflow_step_index nil :payload nil}"));
        Object read = fn(STORE_NS_PREFIX + "events", "get-event").invoke(db, get(e, "[:id]"));
        // The read-back event must satisfy the Event schema and equal the map insert-event!
        // returned.
        fn("schema.core", "validate").invoke(((Var) fn("galvotor.pe-workflow-service.schemas", "Event")).deref(), read);
        assertEquals(e, read);
        assertEquals(edn("{:node \"a\"}"), get(read, "[:payload]"));
        // get-step-events filters by run and step index 0, so the stop event with nil index is
        // excluded and the count is 1.
        assertEquals(1, RT.count(fn(STORE_NS_PREFIX + "events", "get-step-events").invoke(db, run, 0)));
        // The stop event, inserted second, is expected as the first element of the run's event
        // list.
        assertEquals(get(old, "[:id]"), get(fn(STORE_NS_PREFIX + "events", "get-workflow-run-events").invoke(db, run), "[0 :id]"));
        // A map with only a payload, lacking description and run id, is rejected with
        // ExceptionInfo.
        assertThrows(ExceptionInfo.class, () -> insert.invoke(db, edn("{:payload {}}")));

        // Ages only the stop event to 31 days; purge-events! with 30 then deletes exactly that row
        // and returns 1, leaving the newer event readable.
        query("UPDATE events SET created_on = now() - interval '31 days' WHERE description = 'stop' RETURNING id");
        assertEquals(1, ((Number) fn(STORE_NS_PREFIX + "events", "purge-events!").invoke(db, 30)).intValue());
        assertNotNull(fn(STORE_NS_PREFIX + "events", "get-event").invoke(db, get(e, "[:id]")));
        assertNull(fn(STORE_NS_PREFIX + "events", "get-event").invoke(db, get(old, "[:id]")));
    }

    /**
     * Inserts a workflow_runs row with the given run_status via plain SQL, then a callback for
     * that run at step index 0 with secret key "shh" and data {:job "7"}; returns the stored
     * callback map.
     */
    Object callback(String status) throws Exception {
        Object run = query("INSERT INTO workflow_runs (workflow_id, name, created_by, run_status) VALUES (gen_random_uuid(), 'r',"
                + " gen_random_uuid(), '" + status + "') RETURNING id").get(0).get("id");
        return fn(STORE_NS_PREFIX + "callbacks", "insert-callback!").invoke(db, key, RT.map(Keyword.intern("workflow_id"), UUID.randomUUID(),
                Keyword.intern("workflow_run_id"), run, Keyword.intern("workflow_step_index"), 0,
                Keyword.intern("secret_key"), "shh", Keyword.intern("data"), edn("{:job \"7\"}")));
    }

    @Test
    void callbacksStoreSecretsEncryptedAndGoStaleAndArePurgedByRunState() throws Exception {
        // live belongs to a running run and done to a finished one; purge-callbacks! below removes
        // only done.
        Object live = callback("running"), done = callback("finished"), id = get(live, "[:id]");
        // Raw column check: the stored secret_key must not contain the plain secret.
        assertFalse(query("SELECT secret_key FROM callbacks").get(0).get("secret_key").toString().contains("shh"));
        Object c = fn(STORE_NS_PREFIX + "callbacks", "get-callback").invoke(db, key, id);
        fn("schema.core", "validate").invoke(((Var) fn("galvotor.pe-workflow-service.schemas", "Callback")).deref(), c);
        assertEquals(live, c);
        assertEquals("shh", get(c, "[:secret_key]"));
        assertEquals(edn("{:job \"7\"}"), get(c, "[:data]"));

        IFn stale = fn(STORE_NS_PREFIX + "callbacks", "list-stale-callbacks");
        // Backdates both callbacks by an hour, yet only live is listed as stale with 60, so the
        // callback of the finished run is not reported.
        query("UPDATE callbacks SET created_on = now() - interval '1 hour' RETURNING id");
        assertEquals(id, get(stale.invoke(db, 60), "[0 :id]"));
        assertEquals(1, RT.count(stale.invoke(db, 60)));
        // Setting last_used makes get-callback return it as an Instant and drops the callback from
        // the stale list.
        fn(STORE_NS_PREFIX + "callbacks", "update-callback-last-used!").invoke(db, id);
        assertInstanceOf(Instant.class, get(fn(STORE_NS_PREFIX + "callbacks", "get-callback").invoke(db, key, id), "[:last_used]"));
        assertEquals(0, RT.count(stale.invoke(db, 60)));

        // purge-callbacks! deletes the callback of the finished run and returns 1.
        assertEquals(1, ((Number) fn(STORE_NS_PREFIX + "callbacks", "purge-callbacks!").invoke(db)).intValue());
        assertNull(fn(STORE_NS_PREFIX + "callbacks", "get-callback").invoke(db, key, get(done, "[:id]")));
        // delete-step-callbacks! removes the remaining live callback by run id and step index,
        // returning the deleted count 1.
        assertEquals(1, ((Number) fn(STORE_NS_PREFIX + "callbacks", "delete-step-callbacks!").invoke(db, get(live, "[:workflow_run_id]"), 0)).intValue());
    }

    @Test
    void workflowTokensAreEncryptedRefreshedListedWhenExpiringAndDeleted() throws Exception {
        String tokensStore = STORE_NS_PREFIX + "workflow-tokens";
        UUID w1 = UUID.randomUUID(), w2 = UUID.randomUUID();
        // Two fixed expirations; the cutoff used for the expiring list below lies between them.
        Instant soon = Instant.parse("2030-01-01T00:00:00Z"), later = Instant.parse("2030-06-01T00:00:00Z");
        fn(tokensStore, "insert-workflow-token!").invoke(db, key, w1, "tok-1", soon);
        // The second token passes its expiration as an ISO-8601 string, so the insert accepts a
        // string as well as an Instant.
        fn(tokensStore, "insert-workflow-token!").invoke(db, key, w2, "tok-2", later.toString());
        assertFalse(query("SELECT token FROM workflow_tokens").get(0).get("token").toString().contains("tok-"));
        // get-workflow-token returns exactly workflow_id, the decrypted token and expiration as an
        // Instant.
        assertEquals(RT.map(Keyword.intern("workflow_id"), w1, Keyword.intern("token"), "tok-1", Keyword.intern("expiration"), soon),
                fn(tokensStore, "get-workflow-token").invoke(db, key, w1));
        // The cutoff falls after the first expiration and before the second, so only tok-1 is
        // listed.
        assertEquals(edn("[\"tok-1\"]"), RT.var("clojure.core", "mapv").invoke(Keyword.intern("token"),
                fn(tokensStore, "list-expiring-workflow-tokens").invoke(db, key, Instant.parse("2030-03-01T00:00:00Z"))));

        // Giving w1 a new token with an expiration past the cutoff leaves no token expiring before
        // it.
        fn(tokensStore, "update-workflow-token!").invoke(db, key, w1, "tok-3", Instant.parse("2031-01-01T00:00:00Z"));
        assertEquals("tok-3", get(fn(tokensStore, "get-workflow-token").invoke(db, key, w1), "[:token]"));
        assertEquals(0, RT.count(fn(tokensStore, "list-expiring-workflow-tokens").invoke(db, key, Instant.parse("2030-03-01T00:00:00Z"))));
        // Deletion takes no key; afterwards get-workflow-token returns null.
        fn(tokensStore, "delete-workflow-token!").invoke(db, w1);
        assertNull(fn(tokensStore, "get-workflow-token").invoke(db, key, w1));
    }
}
