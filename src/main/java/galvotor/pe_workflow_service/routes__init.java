/*
 * Loads the namespace galvotor.pe-workflow-service.routes when this class is initialized. __init0
 * prepares the namespace symbols and six var handles, each paired with a metadata map of source
 * position and arglists; four of the maps also carry a private flag. The static block runs __init0
 * first, because load reads every field it sets, and then runs load under pushed namespace and
 * loader bindings. load makes the namespace current and runs its setup function and transaction
 * step. For each var in turn it then sets the metadata and binds a new function object as the
 * root. Five of the functions take a single argument named options, and api-routes destructures
 * its map argument for api-prefix.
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

public class routes__init {
    /**
     * Handle to clojure.core/in-ns, whose root function load invokes with nsSymbol so that the
     * vars that follow are defined in this namespace.
     */
    public static Var inNsVar;

    public static AFn nsSymbol;

    /**
     * Compared against nsSymbol in load; the two differ, so the transaction step always runs for
     * this namespace.
     */
    public static AFn clojureCoreSymbol;

    public static Var commandApiRoutesVar;

    public static AFn commandApiRoutesMeta;

    public static Var workflowsApiRoutesVar;

    public static AFn workflowsApiRoutesMeta;

    public static Var workflowRunsApiRoutesVar;

    public static AFn workflowRunsApiRoutesMeta;

    public static Var authenticatedRoutesVar;

    public static AFn authenticatedRoutesMeta;

    public static Var callbackApiRoutesVar;

    public static AFn callbackApiRoutesMeta;

    public static Var apiRoutesVar;

    public static AFn apiRoutesMeta;

    public static void __init0() {
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        nsSymbol = ((AFn)(Symbol.intern(null, "galvotor.pe-workflow-service.routes")));
        clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        commandApiRoutesVar = (Var)RT.var("galvotor.pe-workflow-service.routes", "command-api-routes");
        // The arglists entry is a list holding one vector [options], so the var's metadata
        // describes a single one-argument signature; :private true keeps the var from being
        // referred by other namespaces.
        commandApiRoutesMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
        workflowsApiRoutesVar = (Var)RT.var("galvotor.pe-workflow-service.routes", "workflows-api-routes");
        workflowsApiRoutesMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
        workflowRunsApiRoutesVar = (Var)RT.var("galvotor.pe-workflow-service.routes", "workflow-runs-api-routes");
        workflowRunsApiRoutesMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
        authenticatedRoutesVar = (Var)RT.var("galvotor.pe-workflow-service.routes", "authenticated-routes");
        // Like api-routes, and unlike the other route vars, authenticated-routes has no private
        // flag, so it stays visible outside the namespace.
        authenticatedRoutesMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
        callbackApiRoutesVar = (Var)RT.var("galvotor.pe-workflow-service.routes", "callback-api-routes");
        callbackApiRoutesMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
        apiRoutesVar = (Var)RT.var("galvotor.pe-workflow-service.routes", "api-routes");
        // api-routes takes one map argument destructured as {:keys [api-prefix] :as options}: its
        // :api-prefix entry is bound to api-prefix while the whole map stays available as options.
        apiRoutesMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "api-prefix")), RT.keyword(null, "as"), Symbol.intern(null, "options")))})), RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/routes.clj"));
    }

    static {
        __init0();
        // Pushes bindings for the current namespace and class loader, using this class's own
        // loader; the finally block pops them even when load fails.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.routes__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new routes$loading__6814__auto____30206()).invoke();
            // Only namespaces other than clojure.core are registered in a transaction
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new routes$fn__31108());
            }
            // Every var gets its metadata before its root, so the metadata, including the private
            // flag, is in place before the function becomes reachable through the var.
            commandApiRoutesVar.setMeta((IPersistentMap) commandApiRoutesMeta);
            commandApiRoutesVar.bindRoot(new routes$command_api_routes());
            workflowsApiRoutesVar.setMeta((IPersistentMap) workflowsApiRoutesMeta);
            workflowsApiRoutesVar.bindRoot(new routes$workflows_api_routes());
            workflowRunsApiRoutesVar.setMeta((IPersistentMap) workflowRunsApiRoutesMeta);
            workflowRunsApiRoutesVar.bindRoot(new routes$workflow_runs_api_routes());
            authenticatedRoutesVar.setMeta((IPersistentMap) authenticatedRoutesMeta);
            authenticatedRoutesVar.bindRoot(new routes$authenticated_routes());
            callbackApiRoutesVar.setMeta((IPersistentMap) callbackApiRoutesMeta);
            callbackApiRoutesVar.bindRoot(new routes$callback_api_routes());
            apiRoutesVar.setMeta((IPersistentMap) apiRoutesMeta);
            // api-routes is bound last, after the five other route vars already have their roots.
            apiRoutesVar.bindRoot(new routes$api_routes());
        } catch (Throwable thrown) {
            // The throwable propagates unwrapped, so callers see its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
