/*
 * Loads the Clojure namespace galvotor.pe-workflow-service.utils into the runtime and gives each
 * of its public vars a value. The static initializer first fills every static field with a
 * resolved var, a symbol or a metadata map through __init0. It then pushes namespace and
 * class-loader bindings and calls load, which switches into the namespace, runs its loading step,
 * records it, and binds every utility var: pagination coercion, JSON parsing and streaming, Ring
 * error middleware, not-found responses, a revocation check and two plain constants. The fields
 * are shared state between the two phases, so __init0 must finish before load reads any of them.
 */
package galvotor.pe_workflow_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Exposes no instance behaviour: all work happens once, when the JVM initializes the class, and
 * the public static fields stay readable afterwards.
 */
public class utils__init {
    /**
     * Holds clojure.core/in-ns; load invokes its root with const__1 to make the utils namespace
     * current before any var is bound.
     */
    public static Var const__0;
    /**
     * Holds the symbol of this namespace; load compares it with const__2 to decide whether the
     * namespace gets recorded as loaded.
     */
    public static AFn const__1;
    public static AFn const__2;
    /**
     * From here on, each Var field is followed by the AFn holding its metadata map, and load pairs
     * them in that order, for example const__3 with const__11 and const__76 with const__79; the
     * numbering skips values, so pair fields by position rather than by arithmetic.
     */
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    /**
     * The only metadata map without :arglists besides those of the middleware and formatter vars,
     * since json-content-type-header is bound to a string rather than a function.
     */
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__42;
    public static Var const__43;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;
    public static Var const__53;
    public static AFn const__55;
    public static Var const__56;
    public static AFn const__59;
    public static Var const__60;
    public static AFn const__63;
    public static Var const__64;
    public static AFn const__67;
    public static Var const__68;
    public static AFn const__71;
    public static Var const__72;
    public static AFn const__75;
    public static Var const__76;
    public static AFn const__79;

    static {
        // Must run before load, which dereferences every const field; if load ran first, the first
        // getRawRoot or setMeta would hit a null field.
        __init0();
        // Looking up this class by its own name gives its class loader, which becomes the binding
        // used while the namespace body resolves further classes; the current namespace is bound
        // along with it, so in-ns inside load can change it for this thread only.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.utils__init").getClassLoader());
        try {
            // Runs inside try so that the bindings pushed on the line above are removed whether
            // load finishes or throws.
            load();
        } finally {
            // Pops exactly the frame pushed by pushNSandLoader; without it, the initializing
            // thread would keep the utils namespace and this loader bound after initialization.
            Var.popThreadBindings();
        }
    }

    /**
     * Steps run in a fixed order: enter the namespace, run the loading step, record the load, bind
     * vars in source order, then run the final function. Each var gets its metadata before its
     * root, so between the two calls a var briefly has metadata but no value. Any failure is
     * passed on unchanged through rethrow.
     */
    public static void load() {
        try {
            // Switch into the namespace
            ((IFn) const__0.getRawRoot()).invoke(const__1);

            ((IFn) new utils$loading__6814__auto____26734()).invoke();
            // Record the namespace as loaded unless it is clojure.core itself
            if (!((Symbol) const__1).equals(const__2)) {
                // runInTransaction runs the callable as a Clojure STM transaction, which can retry
                // it on conflict with other transactions, so its body has to tolerate being run
                // more than once.
                LockingTransaction.runInTransaction((Callable) new utils$fn__28213());
            }

            // Var: #'galvotor.pe-workflow-service.utils/coerce-pagination-params
            const__3.setMeta((IPersistentMap) (const__11));
            const__3.bindRoot(new utils$coerce_pagination_params());
            // Var: #'galvotor.pe-workflow-service.utils/maybe-coerce-workflow-instance-to-uuid
            const__12.setMeta((IPersistentMap) (const__15));
            const__12.bindRoot(new utils$maybe_coerce_workflow_instance_to_uuid());
            // Var: #'galvotor.pe-workflow-service.utils/query-params->pagination-params
            const__16.setMeta((IPersistentMap) (const__19));
            // Per its metadata this function takes two arguments, query-params and
            // default-pagination-params.
            const__16.bindRoot(new utils$query_params__GT_pagination_params());
            // Var: #'galvotor.pe-workflow-service.utils/obj-vals->jsonb
            const__20.setMeta((IPersistentMap) (const__24));
            // Its metadata carries a docstring, so the doc text is read back from the var's
            // metadata at runtime.
            const__20.bindRoot(new utils$obj_vals__GT_jsonb());
            // Var: #'galvotor.pe-workflow-service.utils/count-rows
            const__25.setMeta((IPersistentMap) (const__28));
            // Per its metadata this function takes a db and a table.
            const__25.bindRoot(new utils$count_rows());
            // Var: #'galvotor.pe-workflow-service.utils/json-content-type-header
            const__29.setMeta((IPersistentMap) (const__31));
            // Bound to a string value rather than a function, so callers read the var directly
            // instead of invoking it.
            const__29.bindRoot("application/json; charset=utf-8");
            // Var: #'galvotor.pe-workflow-service.utils/json-response-streamed
            const__32.setMeta((IPersistentMap) (const__35));
            // Per its metadata this function takes a status and a processor-fn.
            const__32.bindRoot(new utils$json_response_streamed());
            // Var: #'galvotor.pe-workflow-service.utils/remove-nil-fields
            const__36.setMeta((IPersistentMap) (const__39));
            const__36.bindRoot(new utils$remove_nil_fields());
            // Var: #'galvotor.pe-workflow-service.utils/wrap-schema-validate-exception-handler
            const__40.setMeta((IPersistentMap) (const__42));
            // The metadata of this var and the next two has no :arglists entry, so tools reading
            // arglists from these vars find none.
            const__40.bindRoot(new utils$wrap_schema_validate_exception_handler());
            // Var: #'galvotor.pe-workflow-service.utils/wrap-permissions-error-handler
            const__43.setMeta((IPersistentMap) (const__45));
            const__43.bindRoot(new utils$wrap_permissions_error_handler());
            // Var: #'galvotor.pe-workflow-service.utils/wrap-invalid-payload-error
            const__46.setMeta((IPersistentMap) (const__48));
            const__46.bindRoot(new utils$wrap_invalid_payload_error());
            // Var: #'galvotor.pe-workflow-service.utils/log-and-throw+
            const__49.setMeta((IPersistentMap) (const__52));
            // const__52 lists two arglists, (error-map) and (level error-map), so the bound
            // function accepts one or two arguments.
            const__49.bindRoot(new utils$log_and_throw_PLUS_());
            // Var: #'galvotor.pe-workflow-service.utils/filename-timestamp-formatter
            const__53.setMeta((IPersistentMap) (const__55));
            // The pattern yields fourteen digits with no separators, each field zero-padded and
            // the hour on a 24-hour clock, so a time of 09:05:07 ends in 090507. DateTimeFormatter
            // is immutable, so one shared instance can serve all threads.
            const__53.bindRoot(DateTimeFormatter.ofPattern((String) "yyyyMMddHHmmss"));
            // Var: #'galvotor.pe-workflow-service.utils/create-workflow-not-found-response
            const__56.setMeta((IPersistentMap) (const__59));
            const__56.bindRoot(new utils$create_workflow_not_found_response());
            // Var: #'galvotor.pe-workflow-service.utils/create-workflow-run-not-found-response
            const__60.setMeta((IPersistentMap) (const__63));
            const__60.bindRoot(new utils$create_workflow_run_not_found_response());
            // Var: #'galvotor.pe-workflow-service.utils/safe-parse-input-stream
            const__64.setMeta((IPersistentMap) (const__67));
            // Three arglists are recorded, for one, two or three arguments: body, then key-fn,
            // then array-coerce-fn.
            const__64.bindRoot(new utils$safe_parse_input_stream());
            // Var: #'galvotor.pe-workflow-service.utils/list->vec
            const__68.setMeta((IPersistentMap) (const__71));
            const__68.bindRoot(new utils$list__GT_vec());
            // Var: #'galvotor.pe-workflow-service.utils/parse-json-stream
            const__72.setMeta((IPersistentMap) (const__75));
            const__72.bindRoot(new utils$parse_json_stream());
            // Var: #'galvotor.pe-workflow-service.utils/is-revoked?
            const__76.setMeta((IPersistentMap) (const__79));
            // Per its metadata this function takes get-subject-fn and subject-id.
            const__76.bindRoot(new utils$is_revoked_QMARK_());
            // Runs after all vars of the namespace are defined
            ((IFn) new utils$fn__28280()).invoke();
        } catch (Throwable thrown) {
            // Because rethrow throws instead of returning, the original throwable, checked or not,
            // leaves load as it was raised; from the static initializer the JVM then wraps any
            // non-Error in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    /**
     * RT.var finds or creates both the namespace and the named var, so every var exists with no
     * root before load binds it. Each metadata map holds :line, :column and :file pointing into
     * utils.clj, plus :arglists and :doc where present.
     */
    public static void __init0() {
        const__0 = ((Var) RT.var("clojure.core", "in-ns"));
        const__1 = ((AFn) Symbol.intern(null, "galvotor.pe-workflow-service.utils"));
        const__2 = ((AFn) Symbol.intern(null, "clojure.core"));
        const__3 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "coerce-pagination-params"));
        // :arglists is a list of argument vectors, one per arity; here a single vector holding
        // params.
        const__11 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "params")))), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__12 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "maybe-coerce-workflow-instance-to-uuid"));
        const__15 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "id-string")))), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__16 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "query-params->pagination-params"));
        const__19 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "query-params"), Symbol.intern(null, "default-pagination-params")))), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__20 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "obj-vals->jsonb"));
        const__24 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "ks")))), RT.keyword(null, "doc"), "Given a map and a list of keys, convert the value for each key from a map to jsonb", RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__25 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "count-rows"));
        const__28 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "table")))), RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__29 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "json-content-type-header"));
        const__31 = ((AFn) RT.map(RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__32 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "json-response-streamed"));
        const__35 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "status"), Symbol.intern(null, "processor-fn")))), RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__36 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "remove-nil-fields"));
        const__39 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "m")))), RT.keyword(null, "line"), 79, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__40 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "wrap-schema-validate-exception-handler"));
        const__42 = ((AFn) RT.map(RT.keyword(null, "line"), 83, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj", RT.keyword(null, "doc"), "Ring middleware which catches schema validation exceptions and returns a predictable result"));
        const__43 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "wrap-permissions-error-handler"));
        const__45 = ((AFn) RT.map(RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__46 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "wrap-invalid-payload-error"));
        const__48 = ((AFn) RT.map(RT.keyword(null, "line"), 110, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__49 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "log-and-throw+"));
        // Two Tuple entries in the arglist list mean two arities for log-and-throw+, one and two
        // arguments.
        const__52 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "error-map")), Tuple.create(Symbol.intern(null, "level"), Symbol.intern(null, "error-map")))), RT.keyword(null, "doc"), "Takes a throw+ error map. Logs the :msg provided in the map\n  and then throw+s the map.", RT.keyword(null, "line"), 122, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__53 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "filename-timestamp-formatter"));
        const__55 = ((AFn) RT.map(RT.keyword(null, "line"), 131, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__56 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "create-workflow-not-found-response"));
        const__59 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "id")))), RT.keyword(null, "line"), 133, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__60 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "create-workflow-run-not-found-response"));
        const__63 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "id")))), RT.keyword(null, "line"), 138, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__64 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "safe-parse-input-stream"));
        // Three vectors of growing length record the three arities of safe-parse-input-stream.
        const__67 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")), Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "key-fn")), Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "key-fn"), Symbol.intern(null, "array-coerce-fn")))), RT.keyword(null, "doc"), "Given a body stream from an HTTP response, attempt to parse it as JSON.\n  Logs a message and returns nil if the body could not be parsed.", RT.keyword(null, "line"), 143, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__68 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "list->vec"));
        const__71 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "data")))), RT.keyword(null, "doc"), "Recursively convert parsed JSON data to Clojure data with vectors instead of lists.", RT.keyword(null, "line"), 161, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__72 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "parse-json-stream"));
        const__75 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "stream")))), RT.keyword(null, "line"), 170, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
        const__76 = ((Var) RT.var("galvotor.pe-workflow-service.utils", "is-revoked?"));
        const__79 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "get-subject-fn"), Symbol.intern(null, "subject-id")))), RT.keyword(null, "line"), 175, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/utils.clj"));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause. Since generics are erased, the cast does nothing at runtime, and any Throwable
        // leaves unchanged. The return type exists only so callers can write throw rethrow(t) and
        // end the statement.
        throw (T) t;
    }
}
