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
 * Loader class for the routes namespace; its static initializer runs once per class loader and
 * binds six route-building functions.
 */
public class routes__init {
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

    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn)(Symbol.intern(null, "galvotor.pe-workflow-service.routes")));
        const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
        const__3 = (Var)RT.var("galvotor.pe-workflow-service.routes", "command-api-routes");
        // Metadata for command-api-routes: private, taking one argument named options, defined at
        // line 18.
        const__12 = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
        const__13 = (Var)RT.var("galvotor.pe-workflow-service.routes", "workflows-api-routes");
        const__16 = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
        const__17 = (Var)RT.var("galvotor.pe-workflow-service.routes", "workflow-runs-api-routes");
        const__20 = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
        const__21 = (Var)RT.var("galvotor.pe-workflow-service.routes", "authenticated-routes");
        // Unlike the other route vars, authenticated-routes has no private flag, so it stays
        // visible outside the namespace.
        const__24 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
        const__25 = (Var)RT.var("galvotor.pe-workflow-service.routes", "callback-api-routes");
        const__28 = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
        const__29 = (Var)RT.var("galvotor.pe-workflow-service.routes", "api-routes");
        // api-routes destructures its single map argument, pulling api-prefix while keeping the
        // whole map as options.
        const__32 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "api-prefix")), RT.keyword(null, "as"), Symbol.intern(null, "options")))})), RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
    }

    static {
        __init0();
        // Pushes namespace and loader thread bindings for load; popThreadBindings in the finally
        // must match this push or the calling thread keeps stale bindings.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.routes__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // Steps run in order: switch namespace, run its loading function, register it, then bind
        // the vars.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new routes$loading__6814__auto____30206()).invoke();
            // Only namespaces other than clojure.core are registered in a transaction
            if (!((Symbol) const__1).equals(const__2)) {
                // Namespace registration runs inside an STM transaction, so it may be retried and
                // must not have side effects beyond refs.
                LockingTransaction.runInTransaction((Callable) new routes$fn__31108());
            }
            // Each var receives its metadata before its root function, so the function is never
            // visible without its private flag and arglists.
            const__3.setMeta((IPersistentMap) const__12);
            const__3.bindRoot(new routes$command_api_routes());
            const__13.setMeta((IPersistentMap) const__16);
            const__13.bindRoot(new routes$workflows_api_routes());
            const__17.setMeta((IPersistentMap) const__20);
            const__17.bindRoot(new routes$workflow_runs_api_routes());
            const__21.setMeta((IPersistentMap) const__24);
            const__21.bindRoot(new routes$authenticated_routes());
            const__25.setMeta((IPersistentMap) const__28);
            const__25.bindRoot(new routes$callback_api_routes());
            const__29.setMeta((IPersistentMap) const__32);
            // api-routes is bound last, after every route var it can reach has a root.
            const__29.bindRoot(new routes$api_routes());
        } catch (Throwable undeclared$) {
            // The original throwable propagates as is, with no wrapping.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast hides checked exceptions from the compiler; nothing is actually
        // returned.
        throw (T) thrown;
    }
}
