/*
 * Defines and loads the Clojure namespace galvotor.pe-workflow-service.workflow-runs. The static
 * initializer runs __init0 to build every constant, then pushes namespace and class-loader
 * bindings and calls load, popping those bindings even when load throws. load switches into the
 * namespace, runs its loading step and a transaction, then gives each var its metadata and its
 * root value in a fixed order. Each Var field is paired with a Meta map (arglists, optional doc,
 * source position), and default-pagination-params also has a Root map, because it is bound to a
 * value rather than to a function object.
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

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Namespace loader for galvotor.pe-workflow-service.workflow-runs: the static block fills the
 * constant fields, then load() interns and binds each var of that namespace in source
 * order.
 */
public class workflow_runs__init {
    /**
     * Holds clojure.core/in-ns; load calls its raw root first so the later steps run with this
     * namespace current.
     */
    public static Var inNsVar;
    /**
     * Symbol naming this namespace; passed to in-ns and compared against clojureCoreSymbol.
     */
    public static AFn nsSymbol;
    /**
     * Used only for the inequality test in load.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Each Var/Meta pair below follows one pattern: __init0 interns the Var and builds its
     * metadata map, and load attaches that map and then binds the root.
     */
    public static Var validateRequiredVariablesVar;
    public static AFn validateRequiredVariablesMeta;
    public static Var validateKnownVariablesVar;
    public static AFn validateKnownVariablesMeta;
    public static Var valueMatchesTypeVar;
    public static AFn valueMatchesTypeMeta;
    public static Var validateVariableTypesVar;
    public static AFn validateVariableTypesMeta;
    public static Var processWorkflowRunVariablesVar;
    public static AFn processWorkflowRunVariablesMeta;
    public static Var createWorkflowRunBodyVar;
    public static AFn createWorkflowRunBodyMeta;
    public static Var defaultPaginationParamsVar;
    public static AFn defaultPaginationParamsMeta;
    /**
     * Plain map bound as the var's value, unlike the other vars, which are bound to function
     * objects.
     */
    public static AFn defaultPaginationParamsRoot;
    public static Var handleCreateWorkflowRunVar;
    public static AFn handleCreateWorkflowRunMeta;
    public static Var handleStopWorkflowRunVar;
    public static AFn handleStopWorkflowRunMeta;
    public static Var handleListWorkflowRunsVar;
    public static AFn handleListWorkflowRunsMeta;
    public static Var removeWorkflowRunSensitiveValuesVar;
    public static AFn removeWorkflowRunSensitiveValuesMeta;
    public static Var handleGetWorkflowRunVar;
    public static AFn handleGetWorkflowRunMeta;

    public static void __init0() {
        // RT.var resolves or creates the var, so every field is non-null once __init0 returns;
        // load relies on that and performs no null checks.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.pe-workflow-service.workflow-runs");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        validateRequiredVariablesVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "validate-required-variables");
        // The arglists entry records the single arity [workflow vars] as a tuple inside a list; a
        // second arity would be another tuple in the same list.
        validateRequiredVariablesMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow"), Symbol.intern((String)null, "vars")) })), RT.keyword((String)null, "doc"), "Given a workflow definition and a map of variables, validates that\n   all required variables as defined by the workflow are present in\n   the variables map.", RT.keyword((String)null, "line"), 21, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        validateKnownVariablesVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "validate-known-variables");
        validateKnownVariablesMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow"), Symbol.intern((String)null, "vars")) })), RT.keyword((String)null, "doc"), "Given a workflow definition and a map of variables, validates that\n   all variables are defined in the workflow.", RT.keyword((String)null, "line"), 36, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        valueMatchesTypeVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "value-matches-type?");
        // The var name ends in ?, which becomes _QMARK_ in the function class bound in load; this
        // map has no :doc entry, unlike its neighbours.
        valueMatchesTypeMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "value"), Symbol.intern((String)null, "type")) })), RT.keyword((String)null, "line"), 45, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        validateVariableTypesVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "validate-variable-types");
        validateVariableTypesMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow"), Symbol.intern((String)null, "vars")) })), RT.keyword((String)null, "doc"), "Given a workflow definition and a map of variables, validates that\n   the values for each variable match the expected type as defined by\n   the workflow.", RT.keyword((String)null, "line"), 55, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        processWorkflowRunVariablesVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "process-workflow-run-variables");
        processWorkflowRunVariablesMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow"), Symbol.intern((String)null, "vars")) })), RT.keyword((String)null, "doc"), "Processes a workflow's variables map, updating each variable to include\n   only the :type of the variable and the :value specified for the run.", RT.keyword((String)null, "line"), 72, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        createWorkflowRunBodyVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "create-workflow-run-body");
        createWorkflowRunBodyMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow"), Symbol.intern((String)null, "vars")) })), RT.keyword((String)null, "doc"), "Creates a workflow run body for insertion into the database from the provided\n   workflow definition and variables map.", RT.keyword((String)null, "line"), 86, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        defaultPaginationParamsVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "default-pagination-params");
        // :private true is the only extra flag here; the map has no :arglists because the var is
        // not a function.
        defaultPaginationParamsMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 98, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        // All keys and values are strings, including "0" for limit and offset, so any code merging
        // these defaults with query parameters sees strings, not numbers; the default order is
        // created_on descending, newest first.
        defaultPaginationParamsRoot = (AFn)RT.map("order_by", "created_on", "order", "desc", "limit", "0", "offset", "0");
        handleCreateWorkflowRunVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "handle-create-workflow-run");
        // Each arglist element that is a map with :keys describes a destructured argument: the
        // first carries db, encryption-key, get-subject, is-permitted?, report-activity! and
        // step-proxy, the second carries body and subject.
        handleCreateWorkflowRunMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "get-subject"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "step-proxy"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "body"), Symbol.intern((String)null, "subject")))) })), RT.keyword((String)null, "line"), 104, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        handleStopWorkflowRunVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "handle-stop-workflow-run");
        handleStopWorkflowRunMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "event-processor"), Symbol.intern((String)null, "is-permitted?"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "body"), Symbol.intern((String)null, "subject")))) })), RT.keyword((String)null, "line"), 135, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        handleListWorkflowRunsVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "handle-list-workflow-runs");
        // The :as entry names the whole second argument request while still destructuring
        // query-params from it.
        handleListWorkflowRunsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "list-permitted-for"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "query-params")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request"))) })), RT.keyword((String)null, "line"), 152, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        removeWorkflowRunSensitiveValuesVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "remove-workflow-run-sensitive-values");
        removeWorkflowRunSensitiveValuesMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow-run")) })), RT.keyword((String)null, "line"), 174, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
        handleGetWorkflowRunVar = (Var)RT.var("galvotor.pe-workflow-service.workflow-runs", "handle-get-workflow-run");
        // Three positional arguments: a destructured map with db, encryption-key and
        // is-permitted?, then id, then the whole request.
        handleGetWorkflowRunMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "is-permitted?"))), Symbol.intern((String)null, "id"), Symbol.intern((String)null, "request")) })), RT.keyword((String)null, "line"), 185, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflow_runs.clj");
    }

    public static void load() {
        // Any Throwable from the steps below is passed to rethrow, so load declares no checked
        // exceptions yet never wraps what it throws.
        try {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);

        // Runs after in-ns so it executes with this namespace already current.
        new workflow_runs$loading__6814__auto____30230().invoke();

        // nsSymbol and clojureCoreSymbol are different symbols, so this test is true and the
        // transaction always runs for this class.
        if(!nsSymbol.equals(clojureCoreSymbol))
            {
            // runInTransaction executes the callable inside an STM transaction and returns only
            // when that transaction has committed.
            LockingTransaction.runInTransaction((Callable)new workflow_runs$fn__30939());
            }

        // setMeta replaces the var's whole metadata map, so each var gets its arglists, doc and
        // source position before its root is bound.
        validateRequiredVariablesVar.setMeta((IPersistentMap)validateRequiredVariablesMeta);

        // Binds the root to a new function instance; vars are bound in this order, so while load
        // runs, a var further down is not yet bound.
        validateRequiredVariablesVar.bindRoot(new workflow_runs$validate_required_variables());

        validateKnownVariablesVar.setMeta((IPersistentMap)validateKnownVariablesMeta);

        validateKnownVariablesVar.bindRoot(new workflow_runs$validate_known_variables());

        valueMatchesTypeVar.setMeta((IPersistentMap)valueMatchesTypeMeta);

        valueMatchesTypeVar.bindRoot(new workflow_runs$value_matches_type_QMARK_());

        validateVariableTypesVar.setMeta((IPersistentMap)validateVariableTypesMeta);

        validateVariableTypesVar.bindRoot(new workflow_runs$validate_variable_types());

        processWorkflowRunVariablesVar.setMeta((IPersistentMap)processWorkflowRunVariablesMeta);

        processWorkflowRunVariablesVar.bindRoot(new workflow_runs$process_workflow_run_variables());

        createWorkflowRunBodyVar.setMeta((IPersistentMap)createWorkflowRunBodyMeta);

        createWorkflowRunBodyVar.bindRoot(new workflow_runs$create_workflow_run_body());

        defaultPaginationParamsVar.setMeta((IPersistentMap)defaultPaginationParamsMeta);

        // Binds the constant map from __init0 directly; no function object is created for this
        // var.
        defaultPaginationParamsVar.bindRoot(defaultPaginationParamsRoot);

        handleCreateWorkflowRunVar.setMeta((IPersistentMap)handleCreateWorkflowRunMeta);

        handleCreateWorkflowRunVar.bindRoot(new workflow_runs$handle_create_workflow_run());

        handleStopWorkflowRunVar.setMeta((IPersistentMap)handleStopWorkflowRunMeta);

        handleStopWorkflowRunVar.bindRoot(new workflow_runs$handle_stop_workflow_run());

        handleListWorkflowRunsVar.setMeta((IPersistentMap)handleListWorkflowRunsMeta);

        handleListWorkflowRunsVar.bindRoot(new workflow_runs$handle_list_workflow_runs());

        removeWorkflowRunSensitiveValuesVar.setMeta((IPersistentMap)removeWorkflowRunSensitiveValuesMeta);

        removeWorkflowRunSensitiveValuesVar.bindRoot(new workflow_runs$remove_workflow_run_sensitive_values());

        handleGetWorkflowRunVar.setMeta((IPersistentMap)handleGetWorkflowRunMeta);

        handleGetWorkflowRunVar.bindRoot(new workflow_runs$handle_get_workflow_run());

        // Normal completion: every var now has its metadata and root.
        return;
        } catch (Throwable undeclared) {
        // rethrow never returns; writing throw here lets the Java compiler treat the branch as
        // ending.
        throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave a method that
     * declares none, and the RuntimeException return type allows the throw rethrow(x) idiom.
     */
    private static final <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }

    static {
        // Fills every static field first, because load dereferences them.
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader; they must be
        // popped on the same thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.workflow_runs__init").getClassLoader());
        try {
        // load throws whatever went wrong, unwrapped, so a failure here surfaces as a failure of
        // class initialization.
        load();
        } finally {
        // In finally so the bindings pushed above are popped even when load throws.
        Var.popThreadBindings();
        }
    }
}
