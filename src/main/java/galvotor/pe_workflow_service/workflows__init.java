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
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__10;
    public static AFn const__11;
    public static Var const__12;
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

    /**
     * Every field load() uses is filled here; changing this order would leave load() reading
     * nulls.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.pe-workflow-service.workflows");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.pe-workflow-service.workflows", "default-pagination-params");
        // Private, so the pagination defaults cannot be referred to by plain name from other
        // namespaces.
        const__10 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 25, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        // Workflows list by name in ascending order by default. Limit and offset are string "0" to
        // match query-string parameters.
        const__11 = (AFn)RT.map("order_by", "name", "order", "asc", "limit", "0", "offset", "0");
        const__12 = (Var)RT.var("galvotor.pe-workflow-service.workflows", "remove-sensitive-constant-values");
        const__16 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "workflow")) })), RT.keyword((String)null, "line"), 31, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        const__17 = (Var)RT.var("galvotor.pe-workflow-service.workflows", "handle-create-workflow");
        // Arglists record the context keys the create handler destructures, including a client and
        // an RBAC service URL; meta only, with no effect on calls.
        const__20 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "unauthenticated-client"), Symbol.intern((String)null, "rbac-service-url"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "subject"), Symbol.intern((String)null, "headers")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request"))) })), RT.keyword((String)null, "line"), 40, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        const__21 = (Var)RT.var("galvotor.pe-workflow-service.workflows", "handle-delete-workflow");
        const__24 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"))), Symbol.intern((String)null, "id"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "subject")))) })), RT.keyword((String)null, "line"), 67, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        const__25 = (Var)RT.var("galvotor.pe-workflow-service.workflows", "handle-update-workflow");
        const__28 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"))), Symbol.intern((String)null, "id"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "subject")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request"))) })), RT.keyword((String)null, "line"), 84, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        const__29 = (Var)RT.var("galvotor.pe-workflow-service.workflows", "handle-get-workflow");
        const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "is-permitted?"))), Symbol.intern((String)null, "id"), Symbol.intern((String)null, "request")) })), RT.keyword((String)null, "line"), 114, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
        const__33 = (Var)RT.var("galvotor.pe-workflow-service.workflows", "handle-list-workflows");
        const__36 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "list-permitted-for"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "query-params")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request"))) })), RT.keyword((String)null, "line"), 128, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/workflows.clj");
    }

    /**
     * Each setMeta precedes the matching bindRoot, so meta is in place before the var gets a
     * value.
     */
    public static void load() {
        try {
        ((IFn)const__0.getRawRoot()).invoke(const__1);

        new workflows$loading__6814__auto____31015().invoke();

        // The namespace is only registered as loaded when it is not clojure.core; the update runs
        // in a transaction so concurrent loads stay consistent.
        if(!const__1.equals(const__2))
            {
            LockingTransaction.runInTransaction((Callable)new workflows$fn__31017());
            }

        const__3.setMeta((IPersistentMap)const__10);

        // Root is the defaults map itself, not a function.
        const__3.bindRoot(const__11);

        const__12.setMeta((IPersistentMap)const__16);

        const__12.bindRoot(new workflows$remove_sensitive_constant_values());

        const__17.setMeta((IPersistentMap)const__20);

        const__17.bindRoot(new workflows$handle_create_workflow());

        const__21.setMeta((IPersistentMap)const__24);

        const__21.bindRoot(new workflows$handle_delete_workflow());

        const__25.setMeta((IPersistentMap)const__28);

        const__25.bindRoot(new workflows$handle_update_workflow());

        const__29.setMeta((IPersistentMap)const__32);

        const__29.bindRoot(new workflows$handle_get_workflow());

        const__33.setMeta((IPersistentMap)const__36);

        const__33.bindRoot(new workflows$handle_list_workflows());

        return;
        } catch (Throwable undeclared) {
        throw rethrow(undeclared);
        }
    }

    /**
     * Generic sneaky throw: lets a checked exception leave load() without a throws clause. It
     * never returns normally.
     */
    private static final <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }

    static {
        __init0();
        // Binds the namespace and loader for this thread during load(); the finally always pops
        // them, even when load() throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.workflows__init").getClassLoader());
        try {
        load();
        } finally {
        Var.popThreadBindings();
        }
    }
}
