/*
 * Defines and loads the Clojure namespace galvotor.pe-workflow-service.workflows using the same
 * three phases as the workflow-runs loader. The static initializer builds all constants in
 * __init0, pushes namespace and class-loader bindings, runs load and pops the bindings in a
 * finally block. load enters the namespace, runs its loading step and a transaction, then sets
 * metadata and binds a root for each var in order. default-pagination-params is bound to a
 * constant map, and every other var to a new function object.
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
 * Namespace loader for galvotor.pe-workflow-service.workflows, with the same phases: build
 * constants, enter the namespace, then set meta and bind each var in source order.
 */
public class workflows__init {
    /**
     * Holds clojure.core/in-ns, which load invokes before anything else.
     */
    public static Var inNsVar;
    /**
     * This namespace's symbol, used by in-ns and by the clojure.core comparison.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * This var is interned in this namespace, so it is a separate var from the one of the same
     * name in workflow-runs, with different defaults.
     */
    public static Var defaultPaginationParamsVar;
    public static AFn defaultPaginationParamsMeta;
    /**
     * Map value bound directly as the var's root.
     */
    public static AFn defaultPaginationParamsRoot;
    /**
     * Each remaining Var/Meta pair is interned in __init0 and completed in load by setMeta
     * followed by bindRoot.
     */
    public static Var removeSensitiveConstantValuesVar;
    public static AFn removeSensitiveConstantValuesMeta;
    public static Var handleCreateWorkflowVar;
    public static AFn handleCreateWorkflowMeta;
    public static Var handleDeleteWorkflowVar;
    public static AFn handleDeleteWorkflowMeta;
    public static Var handleUpdateWorkflowVar;
    public static AFn handleUpdateWorkflowMeta;
    public static Var handleGetWorkflowVar;
    public static AFn handleGetWorkflowMeta;
    public static Var handleListWorkflowsVar;
    public static AFn handleListWorkflowsMeta;

    public static void __init0() {
        // Once __init0 returns, every field holds a value, which load depends on.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.pe-workflow-service.workflows");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        defaultPaginationParamsVar = (Var)RT.var("galvotor.pe-workflow-service.workflows", "default-pagination-params");
        // :private true with source position only; there is no :arglists because the var holds a
        // map.
        defaultPaginationParamsMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 25, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        // String keys and values as in the workflow-runs defaults, but ordering by name ascending,
        // alphabetical, instead of newest first.
        defaultPaginationParamsRoot = (AFn)RT.map("order_by", "name", "order", "asc", "limit", "0", "offset", "0");
        removeSensitiveConstantValuesVar = (Var)RT.var("galvotor.pe-workflow-service.workflows", "remove-sensitive-constant-values");
        removeSensitiveConstantValuesMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow")) })), RT.keyword((String)null, "line"), 31, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        handleCreateWorkflowVar = (Var)RT.var("galvotor.pe-workflow-service.workflows", "handle-create-workflow");
        // The first argument destructures db, is-permitted?, report-activity!, encryption-key,
        // unauthenticated-client and rbac-service-url; the second pulls subject and headers and
        // keeps the whole map as request.
        handleCreateWorkflowMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "unauthenticated-client"), Symbol.intern((String)null, "rbac-service-url"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "subject"), Symbol.intern((String)null, "headers")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request"))) })), RT.keyword((String)null, "line"), 40, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        handleDeleteWorkflowVar = (Var)RT.var("galvotor.pe-workflow-service.workflows", "handle-delete-workflow");
        // Three arguments: the component map, then id, then a map from which only subject is
        // taken.
        handleDeleteWorkflowMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"))), Symbol.intern((String)null, "id"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "subject")))) })), RT.keyword((String)null, "line"), 67, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        handleUpdateWorkflowVar = (Var)RT.var("galvotor.pe-workflow-service.workflows", "handle-update-workflow");
        handleUpdateWorkflowMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"))), Symbol.intern((String)null, "id"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "subject")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request"))) })), RT.keyword((String)null, "line"), 84, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        handleGetWorkflowVar = (Var)RT.var("galvotor.pe-workflow-service.workflows", "handle-get-workflow");
        // Same shape as handle-get-workflow-run in workflow-runs: component map, id and the
        // undestructured request.
        handleGetWorkflowMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "is-permitted?"))), Symbol.intern((String)null, "id"), Symbol.intern((String)null, "request")) })), RT.keyword((String)null, "line"), 114, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        handleListWorkflowsVar = (Var)RT.var("galvotor.pe-workflow-service.workflows", "handle-list-workflows");
        handleListWorkflowsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "list-permitted-for"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "query-params")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request"))) })), RT.keyword((String)null, "line"), 128, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
    }

    public static void load() {
        // Catches every Throwable and rethrows it unchanged through rethrow.
        try {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);

        // Runs with this namespace already current because in-ns was invoked just before.
        new workflows$loading__6814__auto____31015().invoke();

        // The symbols differ, so the transaction below runs on every load of this class.
        if(!nsSymbol.equals(clojureCoreSymbol))
            {
            // Blocks until the callable's STM transaction commits.
            LockingTransaction.runInTransaction((Callable)new workflows$fn__31017());
            }

        // Metadata is set before the root is bound, mirroring every var that follows.
        defaultPaginationParamsVar.setMeta((IPersistentMap)defaultPaginationParamsMeta);

        defaultPaginationParamsVar.bindRoot(defaultPaginationParamsRoot);

        removeSensitiveConstantValuesVar.setMeta((IPersistentMap)removeSensitiveConstantValuesMeta);

        // Bound before the handlers below, so it is already bound by the time they are bound.
        removeSensitiveConstantValuesVar.bindRoot(new workflows$remove_sensitive_constant_values());

        handleCreateWorkflowVar.setMeta((IPersistentMap)handleCreateWorkflowMeta);

        handleCreateWorkflowVar.bindRoot(new workflows$handle_create_workflow());

        handleDeleteWorkflowVar.setMeta((IPersistentMap)handleDeleteWorkflowMeta);

        handleDeleteWorkflowVar.bindRoot(new workflows$handle_delete_workflow());

        handleUpdateWorkflowVar.setMeta((IPersistentMap)handleUpdateWorkflowMeta);

        handleUpdateWorkflowVar.bindRoot(new workflows$handle_update_workflow());

        handleGetWorkflowVar.setMeta((IPersistentMap)handleGetWorkflowMeta);

        handleGetWorkflowVar.bindRoot(new workflows$handle_get_workflow());

        handleListWorkflowsVar.setMeta((IPersistentMap)handleListWorkflowsMeta);

        handleListWorkflowsVar.bindRoot(new workflows$handle_list_workflows());

        // Reached only once all seven vars have been bound.
        return;
        } catch (Throwable undeclared) {
        throw rethrow(undeclared);
        }
    }

    /**
     * Throws its argument as-is; the generic cast hides checked exceptions from the compiler.
     */
    private static final <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }

    static {
        // Must precede load, which reads every field set here.
        __init0();
        // This push is paired with the pop in the finally block below.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.workflows__init").getClassLoader());
        try {
        load();
        } finally {
        // Restores the thread bindings whether load completes or throws.
        Var.popThreadBindings();
        }
    }
}
