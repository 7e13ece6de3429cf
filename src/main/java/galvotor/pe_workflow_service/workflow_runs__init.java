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

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Namespace loader for galvotor.pe-workflow-service.workflow-runs: the static block fills the
 * constant fields, then load() interns and binds each public var of that namespace in source
 * order.
 */
public class workflow_runs__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__57;

    /**
     * Builds every symbol, var and metadata map before load() runs; load() reads these fields, so
     * this must run first or it would dereference nulls.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.pe-workflow-service.workflow-runs");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "validate-required-variables");
        // Metadata carries the arglists, docstring and source position, so tooling that reads var
        // meta sees the declared signature and doc.
        const__12 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow"), Symbol.intern((String)null, "vars")) })), RT.keyword((String)null, "doc"), "Given a workflow definition and a map of variables, validates that\n   all required variables as defined by the workflow are present in\n   the variables map.", RT.keyword((String)null, "line"), 21, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        const__13 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "validate-known-variables");
        const__16 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow"), Symbol.intern((String)null, "vars")) })), RT.keyword((String)null, "doc"), "Given a workflow definition and a map of variables, validates that\n   all variables are defined in the workflow.", RT.keyword((String)null, "line"), 36, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        const__17 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "value-matches-type?");
        const__20 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "value"), Symbol.intern((String)null, "type")) })), RT.keyword((String)null, "line"), 45, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        const__21 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "validate-variable-types");
        const__24 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow"), Symbol.intern((String)null, "vars")) })), RT.keyword((String)null, "doc"), "Given a workflow definition and a map of variables, validates that\n   the values for each variable match the expected type as defined by\n   the workflow.", RT.keyword((String)null, "line"), 55, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        const__25 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "process-workflow-run-variables");
        const__28 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow"), Symbol.intern((String)null, "vars")) })), RT.keyword((String)null, "doc"), "Processes a workflow's variables map, updating each variable to include\n   only the :type of the variable and the :value specified for the run.", RT.keyword((String)null, "line"), 72, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        const__29 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "create-workflow-run-body");
        const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow"), Symbol.intern((String)null, "vars")) })), RT.keyword((String)null, "doc"), "Creates a workflow run body for insertion into the database from the provided\n   workflow definition and variables map.", RT.keyword((String)null, "line"), 86, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        const__33 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "default-pagination-params");
        // Marks default-pagination-params private, so other namespaces cannot refer to it by its
        // plain name.
        const__36 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 98, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        // Default query values for listing runs, newest first by created_on. Limit and offset are
        // strings, like query-string values, so they can be merged with request params directly.
        const__37 = (AFn)RT.map("order_by", "created_on", "order", "desc", "limit", "0", "offset", "0");
        const__38 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "handle-create-workflow-run");
        // Arglists record destructuring of a context map and a request map; they describe the
        // shape only and change nothing at call time.
        const__41 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "get-subject"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "step-proxy"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "body"), Symbol.intern((String)null, "subject")))) })), RT.keyword((String)null, "line"), 104, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        const__42 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "handle-stop-workflow-run");
        const__45 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "event-processor"), Symbol.intern((String)null, "is-permitted?"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "body"), Symbol.intern((String)null, "subject")))) })), RT.keyword((String)null, "line"), 135, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        const__46 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "handle-list-workflow-runs");
        const__49 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "list-permitted-for"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "query-params")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request"))) })), RT.keyword((String)null, "line"), 152, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        const__50 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "remove-workflow-run-sensitive-values");
        const__53 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow-run")) })), RT.keyword((String)null, "line"), 174, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        const__54 = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "handle-get-workflow-run");
        const__57 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "is-permitted?"))), Symbol.intern((String)null, "id"), Symbol.intern((String)null, "request")) })), RT.keyword((String)null, "line"), 185, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
    }

    /**
     * Switches to the namespace, runs its ns setup, then attaches meta and a root value to each
     * var. Each setMeta comes before its bindRoot, so a var never holds a value with stale meta.
     */
    public static void load() {
        try {
        ((IFn)const__0.getRawRoot()).invoke(const__1);

        // Runs the ns form's requires and imports; the function objects bound below may need those
        // namespaces loaded before use.
        new workflow_runs$loading__6814__auto____30230().invoke();

        // Only a namespace other than clojure.core is registered as loaded; the dosync keeps that
        // update atomic for concurrent loaders.
        if(!const__1.equals(const__2))
            {
            LockingTransaction.runInTransaction((Callable)new workflow_runs$fn__30939());
            }

        // Replaces the var's meta wholesale with the map built in __init0, not merged with it.
        const__3.setMeta((IPersistentMap)const__12);

        const__3.bindRoot(new workflow_runs$validate_required_variables());

        const__13.setMeta((IPersistentMap)const__16);

        const__13.bindRoot(new workflow_runs$validate_known_variables());

        const__17.setMeta((IPersistentMap)const__20);

        const__17.bindRoot(new workflow_runs$value_matches_type_QMARK_());

        const__21.setMeta((IPersistentMap)const__24);

        const__21.bindRoot(new workflow_runs$validate_variable_types());

        const__25.setMeta((IPersistentMap)const__28);

        const__25.bindRoot(new workflow_runs$process_workflow_run_variables());

        const__29.setMeta((IPersistentMap)const__32);

        const__29.bindRoot(new workflow_runs$create_workflow_run_body());

        const__33.setMeta((IPersistentMap)const__36);

        // Binds the plain map itself, not a function; callers read it as a value.
        const__33.bindRoot(const__37);

        const__38.setMeta((IPersistentMap)const__41);

        const__38.bindRoot(new workflow_runs$handle_create_workflow_run());

        const__42.setMeta((IPersistentMap)const__45);

        const__42.bindRoot(new workflow_runs$handle_stop_workflow_run());

        const__46.setMeta((IPersistentMap)const__49);

        const__46.bindRoot(new workflow_runs$handle_list_workflow_runs());

        const__50.setMeta((IPersistentMap)const__53);

        const__50.bindRoot(new workflow_runs$remove_workflow_run_sensitive_values());

        const__54.setMeta((IPersistentMap)const__57);

        const__54.bindRoot(new workflow_runs$handle_get_workflow_run());

        return;
        } catch (Throwable undeclared) {
        throw rethrow(undeclared);
        }
    }

    /**
     * Unchecked-cast trick: T is inferred as RuntimeException, so a checked Throwable passes
     * through without wrapping. The return type only lets callers write "throw rethrow(...)"; it
     * never returns.
     */
    private static final <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }

    static {
        __init0();
        // Pushes thread bindings for the current namespace and class loader so loading resolves
        // against this class's loader; the finally pops them even when load() throws, keeping the
        // thread's bindings balanced.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.workflow_runs__init").getClassLoader());
        try {
        load();
        } finally {
        Var.popThreadBindings();
        }
    }
}
