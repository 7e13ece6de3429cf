/*
 * Loads the Clojure namespace galvotor.pe-workflow-service.service into the runtime when the class
 * is first initialised. The static block fills the static fields through __init0 and then __init1.
 * It then pushes namespace and loader thread bindings, runs load and pops the bindings afterwards.
 * load switches into the namespace and gives each var its metadata and root in turn, computing
 * timeouts and purge intervals with conversion functions from galvotor.kitchensink.time. It then
 * completes the WorkflowService protocol map and binds pe-workflow-service last.
 */
package galvotor.pe_workflow_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Namespace loader for galvotor.pe-workflow-service.service: interns every var, keyword and
 * symbol it needs, then binds each var's metadata and root value in source order when the class is
 * first initialised.
 */
public class service__init
{
    /**
     * Holds the var for clojure.core/in-ns, resolved in __init0. load invokes it first so that
     * code run afterwards sees the service namespace as current.
     */
    public static Var inNsVar;

    /**
     * Field setup must finish before load runs, because load reads every field and would fail on
     * any that is still null. pushNSandLoader pushes thread bindings for the current namespace and
     * this class's loader. The finally pops them even when load throws, so a failed load does not
     * leave them on the thread.
     */
    static
    {
        __init0();
        __init1();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.service__init").getClassLoader());
        try {
          load();
        } finally {
          Var.popThreadBindings();
        }
        }
    /**
     * These symbols name this namespace and clojure.core. load compares them to decide whether to
     * run its transactional step.
     */
    public static AFn serviceNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var defaultDbSpecVar;
    public static AFn defaultDbSpecMeta;
    public static AFn defaultDbSpecValue;
    public static Var defaultConnectionsPerRouteVar;
    public static AFn defaultConnectionsPerRouteMeta;
    /**
     * Holds a plain Long 20 rather than an AFn, since this root is a number.
     */
    public static Object defaultConnectionsPerRouteValue;
    public static Var defaultConnectionsTotalVar;
    public static AFn defaultConnectionsTotalMeta;
    public static Var defaultSocketTimeoutVar;
    public static AFn defaultSocketTimeoutMeta;
    public static Var minToMsVar;
    /**
     * Holds the plain count 2 passed to min->ms. The var receives the converted result, not this
     * field.
     */
    public static Object twoMinutes;
    public static Var defaultDbTimeoutVar;
    public static AFn defaultDbTimeoutMeta;
    public static Var secToMsVar;
    /**
     * This Long 30 is shared by three vars: it is fed to sec->ms for the db timeout and bound as
     * both purge-age roots. Changing it moves all three.
     */
    public static Object thirty;
    public static Var defaultDbCheckTimeoutVar;
    public static AFn defaultDbCheckTimeoutMeta;
    /**
     * Holds the count 5 passed to sec->ms for the db check timeout.
     */
    public static Object fiveSeconds;
    public static Var makeDbVar;
    public static AFn makeDbMeta;
    public static Var workflowScheduledJobsDescriptorVar;
    public static AFn workflowScheduledJobsDescriptorMeta;
    public static Keyword workflowScheduledJobsKeyword;
    public static Var defaultEventsPurgeIntervalVar;
    public static AFn defaultEventsPurgeIntervalMeta;
    public static Var daysToMsVar;
    /**
     * Holds the count 1 passed to days->ms for each of the three purge intervals, so events,
     * workflow runs and callbacks share one input.
     */
    public static Object oneDay;
    public static Var defaultEventsPurgeAgeVar;
    public static AFn defaultEventsPurgeAgeMeta;
    public static Var defaultWorkflowRunsPurgeIntervalVar;
    public static AFn defaultWorkflowRunsPurgeIntervalMeta;
    public static Var defaultWorkflowRunsPurgeAgeVar;
    public static AFn defaultWorkflowRunsPurgeAgeMeta;
    public static Var defaultCallbacksPurgeIntervalVar;
    public static AFn defaultCallbacksPurgeIntervalMeta;
    public static Var registerEventCleanupVar;
    public static AFn registerEventCleanupMeta;
    public static Var registerWorkflowRunCleanupVar;
    public static AFn registerWorkflowRunCleanupMeta;
    public static Var registerCallbacksCleanupVar;
    public static AFn registerCallbacksCleanupMeta;
    public static Var registerCallbackStatusCheckVar;
    public static AFn registerCallbackStatusCheckMeta;
    public static Var workflowJobIdVar;
    public static AFn workflowJobIdMeta;
    public static Keyword tokenRefreshJobKeyword;
    public static Object workflowServiceClass;
    public static Var alterMetaVar;
    public static Var workflowServiceVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    /**
     * Starts with only :on and :on-interface. load adds the remaining protocol keys to it before
     * merging it into the WorkflowService var root.
     */
    public static AFn workflowServiceProtocolMap;
    public static Keyword sigsKeyword;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static Keyword methodBuildersKeyword;
    public static Var resetMethodsVar;
    public static AFn workflowServiceSymbol;
    public static Var peWorkflowServiceVar;
    public static AFn peWorkflowServiceMeta;

    /**
     * The unchecked cast to the type parameter lets any Throwable leave unchanged and undeclared,
     * whether checked or not. The RuntimeException return type is never produced; it only lets
     * callers write throw rethrow(t) so the statement ends the block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Binds all namespace vars in dependency order: the time helpers from
     * galvotor.kitchensink.time must already be loaded by the namespace setup step, since their
     * roots are invoked here to compute the timeouts.
     */
    public static void load()
    {
        // The try covers every step, so any failure, including checked exceptions from invoked
        // functions, passes through rethrow unwrapped.
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(serviceNsSymbol);
            ((IFn)new service$loading__6814__auto____24602()).invoke();
            // Symbol equality compares namespace and name. These two names differ, so the
            // transactional body runs on every load.
            if (!((Symbol)serviceNsSymbol).equals(clojureCoreSymbol)) {
            // LockingTransaction runs the callable as an STM transaction, retrying it on conflict
            // and committing its ref changes together.
            LockingTransaction.runInTransaction((Callable)new service$fn__31375());
            }
            // Each var gets its metadata before its root, so :line, :column, :file and, where
            // present, :private and :arglists exist as soon as the root does. One local is reused
            // for every var.
            Var localVar = defaultDbSpecVar;
            localVar.setMeta((IPersistentMap)defaultDbSpecMeta);
            localVar.bindRoot(defaultDbSpecValue);
            localVar = defaultConnectionsPerRouteVar;
            localVar.setMeta((IPersistentMap)defaultConnectionsPerRouteMeta);
            localVar.bindRoot(defaultConnectionsPerRouteValue);
            localVar = defaultConnectionsTotalVar;
            localVar.setMeta((IPersistentMap)defaultConnectionsTotalMeta);
            localVar.bindRoot(defaultConnectionsPerRouteValue);
            localVar = defaultSocketTimeoutVar;
            localVar.setMeta((IPersistentMap)defaultSocketTimeoutMeta);
            // Reads the current root of min->ms, so galvotor.kitchensink.time must have bound it
            // already. The var holds whatever that function returns for 2.
            localVar.bindRoot(((IFn)minToMsVar.getRawRoot()).invoke(twoMinutes));
            localVar = defaultDbTimeoutVar;
            localVar.setMeta((IPersistentMap)defaultDbTimeoutMeta);
            localVar.bindRoot(((IFn)secToMsVar.getRawRoot()).invoke(thirty));
            localVar = defaultDbCheckTimeoutVar;
            localVar.setMeta((IPersistentMap)defaultDbCheckTimeoutMeta);
            // Uses the same sec->ms root as the db timeout, so both timeouts differ only in their
            // input, 30 versus 5.
            localVar.bindRoot(((IFn)secToMsVar.getRawRoot()).invoke(fiveSeconds));
            localVar = makeDbVar;
            localVar.setMeta((IPersistentMap)makeDbMeta);
            // Only creates the function object; its :arglists metadata lists one arity of five
            // parameters.
            localVar.bindRoot(new service$make_db());
            localVar = workflowScheduledJobsDescriptorVar;
            localVar.setMeta((IPersistentMap)workflowScheduledJobsDescriptorMeta);
            // The descriptor root is just the keyword :workflow-scheduled-jobs, not a map.
            localVar.bindRoot(workflowScheduledJobsKeyword);
            localVar = defaultEventsPurgeIntervalVar;
            localVar.setMeta((IPersistentMap)defaultEventsPurgeIntervalMeta);
            // days->ms is called once per interval var, here and again for workflow runs and
            // callbacks, each time with the same input 1.
            localVar.bindRoot(((IFn)daysToMsVar.getRawRoot()).invoke(oneDay));
            localVar = defaultEventsPurgeAgeVar;
            localVar.setMeta((IPersistentMap)defaultEventsPurgeAgeMeta);
            // default-events-purge-age-days reuses the constant thirty, a plain 30 with no
            // unit conversion, so the age is 30 days while the purge interval is days->ms of 1,
            // i.e. 86400000 ms.
            localVar.bindRoot(thirty);
            localVar = defaultWorkflowRunsPurgeIntervalVar;
            localVar.setMeta((IPersistentMap)defaultWorkflowRunsPurgeIntervalMeta);
            localVar.bindRoot(((IFn)daysToMsVar.getRawRoot()).invoke(oneDay));
            localVar = defaultWorkflowRunsPurgeAgeVar;
            localVar.setMeta((IPersistentMap)defaultWorkflowRunsPurgeAgeMeta);
            // The workflow-run age mirrors the events age: both roots are the same Long 30.
            localVar.bindRoot(thirty);
            localVar = defaultCallbacksPurgeIntervalVar;
            localVar.setMeta((IPersistentMap)defaultCallbacksPurgeIntervalMeta);
            localVar.bindRoot(((IFn)daysToMsVar.getRawRoot()).invoke(oneDay));
            localVar = registerEventCleanupVar;
            localVar.setMeta((IPersistentMap)registerEventCleanupMeta);
            // These bindRoot calls only store the four register function objects, each taking
            // interspaced-fn, db and config, plus app-config for the status check.
            localVar.bindRoot(new service$register_event_cleanup());
            localVar = registerWorkflowRunCleanupVar;
            localVar.setMeta((IPersistentMap)registerWorkflowRunCleanupMeta);
            localVar.bindRoot(new service$register_workflow_run_cleanup());
            localVar = registerCallbacksCleanupVar;
            localVar.setMeta((IPersistentMap)registerCallbacksCleanupMeta);
            localVar.bindRoot(new service$register_callbacks_cleanup());
            localVar = registerCallbackStatusCheckVar;
            localVar.setMeta((IPersistentMap)registerCallbackStatusCheckMeta);
            localVar.bindRoot(new service$register_callback_status_check());
            localVar = workflowJobIdVar;
            localVar.setMeta((IPersistentMap)workflowJobIdMeta);
            // The workflow-job-id root is the keyword :pe-workflow-service-token-refresh-job.
            localVar.bindRoot(tokenRefreshJobKeyword);
            ((IFn)new service$fn__31432()).invoke();
            ((IFn)alterMetaVar.getRawRoot()).invoke(workflowServiceVar, assocVar.getRawRoot(), docKeyword, null);
            ((IFn)alterVarRootVar.getRawRoot()).invoke(workflowServiceVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(workflowServiceProtocolMap, sigsKeyword, null, varKeyword, workflowServiceVar, methodMapKeyword, PersistentArrayMap.EMPTY, methodBuildersKeyword, PersistentArrayMap.EMPTY));
            ((IFn)resetMethodsVar.getRawRoot()).invoke(workflowServiceVar.getRawRoot());
            // The steps above follow defprotocol's setup. They clear :doc on the WorkflowService
            // var, merge in :sigs nil, :var and empty :method-map and :method-builders, then reset
            // the protocol's method cache. Binding pe-workflow-service after that sets its root
            // only once the protocol map is complete.
            localVar = peWorkflowServiceVar;
            localVar.setMeta((IPersistentMap)peWorkflowServiceMeta);
            localVar.bindRoot(new service$reify__31435(null));
        } catch (Throwable thrown) {
          // Throwing rethrow's result lets the original exception propagate as it is, with no
          // wrapper.
          throw rethrow(thrown);
        }
    }

    /**
     * RT.var finds or interns each var in its namespace, so every var exists, still unbound,
     * before load gives it a root. This step also builds the keywords, symbols, metadata maps and
     * constants that load reads.
     */
    public static void __init0()
    {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");

        serviceNsSymbol = (AFn)Symbol.intern(null, "galvotor.pe-workflow-service.service");

        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");

        defaultDbSpecVar = (Var)RT.var("galvotor.pe-workflow-service.service", "default-db-spec");

        // Each metadata map gives :line, :column and :file so tools can point back into
        // service.clj. The line numbers grow in source order.
        defaultDbSpecMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(33), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        // Connection map with :subprotocol postgresql plus subname, user and password keys. load
        // binds it unchanged as default-db-spec.
        defaultDbSpecValue = (AFn)RT.map(RT.keyword(null, "subprotocol"), "postgresql", RT.keyword(null, "subname"), "pe_workflow_service_test", RT.keyword(null, "user"), "pe_workflow_service_test", RT.keyword(null, "password"), "<db-password>");

        defaultConnectionsPerRouteVar = (Var)RT.var("galvotor.pe-workflow-service.service", "default-connections-per-route");

        defaultConnectionsPerRouteMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(39), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        defaultConnectionsPerRouteValue = Long.valueOf(20L);

        defaultConnectionsTotalVar = (Var)RT.var("galvotor.pe-workflow-service.service", "default-connections-total");

        defaultConnectionsTotalMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        defaultSocketTimeoutVar = (Var)RT.var("galvotor.pe-workflow-service.service", "default-socket-timeout-milliseconds");

        defaultSocketTimeoutMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(41), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        // The galvotor.kitchensink.time vars are only looked up here. Their roots are read later,
        // inside load.
        minToMsVar = (Var)RT.var("galvotor.kitchensink.time", "min->ms");

        twoMinutes = Long.valueOf(2L);

        defaultDbTimeoutVar = (Var)RT.var("galvotor.pe-workflow-service.service", "default-db-timeout");

        defaultDbTimeoutMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(43), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        secToMsVar = (Var)RT.var("galvotor.kitchensink.time", "sec->ms");

        thirty = Long.valueOf(30L);

        defaultDbCheckTimeoutVar = (Var)RT.var("galvotor.pe-workflow-service.service", "default-db-check-timeout");

        defaultDbCheckTimeoutMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(46), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        fiveSeconds = Long.valueOf(5L);

        makeDbVar = (Var)RT.var("galvotor.pe-workflow-service.service", "make-db");

        // Marked :private, with :arglists holding a list of one vector of five symbols, so make-db
        // shows a single five-parameter arity.
        makeDbMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "migration-db-spec"), Symbol.intern(null, "db-timeout"), Symbol.intern(null, "check-timeout"), Symbol.intern(null, "replication-mode")) })), RT.keyword(null, "line"), Integer.valueOf(49), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        workflowScheduledJobsDescriptorVar = (Var)RT.var("galvotor.pe-workflow-service.service", "workflow-scheduled-jobs-descriptor");

        workflowScheduledJobsDescriptorMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(68), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        workflowScheduledJobsKeyword = (Keyword)RT.keyword(null, "workflow-scheduled-jobs");

        defaultEventsPurgeIntervalVar = (Var)RT.var("galvotor.pe-workflow-service.service", "default-events-purge-interval-ms");

        defaultEventsPurgeIntervalMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(69), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        daysToMsVar = (Var)RT.var("galvotor.kitchensink.time", "days->ms");

        oneDay = Long.valueOf(1L);

        defaultEventsPurgeAgeVar = (Var)RT.var("galvotor.pe-workflow-service.service", "default-events-purge-age-days");

        defaultEventsPurgeAgeMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(70), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        defaultWorkflowRunsPurgeIntervalVar = (Var)RT.var("galvotor.pe-workflow-service.service", "default-workflow-runs-purge-interval-ms");

        defaultWorkflowRunsPurgeIntervalMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(71), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        defaultWorkflowRunsPurgeAgeVar = (Var)RT.var("galvotor.pe-workflow-service.service", "default-workflow-runs-purge-age-days");

        defaultWorkflowRunsPurgeAgeMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(72), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        defaultCallbacksPurgeIntervalVar = (Var)RT.var("galvotor.pe-workflow-service.service", "default-callbacks-purge-interval-ms");

        defaultCallbacksPurgeIntervalMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(73), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        registerEventCleanupVar = (Var)RT.var("galvotor.pe-workflow-service.service", "register-event-cleanup");

        // The three cleanup register functions share the same three-symbol arglist. The callback
        // status check adds app-config as a fourth.
        registerEventCleanupMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "interspaced-fn"), Symbol.intern(null, "db"), Symbol.intern(null, "config")) })), RT.keyword(null, "line"), Integer.valueOf(76), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        registerWorkflowRunCleanupVar = (Var)RT.var("galvotor.pe-workflow-service.service", "register-workflow-run-cleanup");

        registerWorkflowRunCleanupMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "interspaced-fn"), Symbol.intern(null, "db"), Symbol.intern(null, "config")) })), RT.keyword(null, "line"), Integer.valueOf(95), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        registerCallbacksCleanupVar = (Var)RT.var("galvotor.pe-workflow-service.service", "register-callbacks-cleanup");

        registerCallbacksCleanupMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "interspaced-fn"), Symbol.intern(null, "db"), Symbol.intern(null, "config")) })), RT.keyword(null, "line"), Integer.valueOf(114), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        registerCallbackStatusCheckVar = (Var)RT.var("galvotor.pe-workflow-service.service", "register-callback-status-check");

        registerCallbackStatusCheckMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "interspaced-fn"), Symbol.intern(null, "db"), Symbol.intern(null, "config"), Symbol.intern(null, "app-config")) })), RT.keyword(null, "line"), Integer.valueOf(130), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        workflowJobIdVar = (Var)RT.var("galvotor.pe-workflow-service.service", "workflow-job-id");

        workflowJobIdMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(171), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");

        tokenRefreshJobKeyword = (Keyword)RT.keyword(null, "pe-workflow-service-token-refresh-job");

        // RT.classForName loads the WorkflowService interface here. If that class is absent from
        // the classpath, initialisation fails.
        workflowServiceClass = RT.classForName("galvotor.pe_workflow_service.service.WorkflowService");

        alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");

        workflowServiceVar = (Var)RT.var("galvotor.pe-workflow-service.service", "WorkflowService");

        assocVar = (Var)RT.var("clojure.core", "assoc");

        docKeyword = (Keyword)RT.keyword(null, "doc");

        alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");

        mergeVar = (Var)RT.var("clojure.core", "merge");

        // :on holds the interface name as a symbol and :on-interface holds the class itself. Both
        // refer to the same WorkflowService interface.
        workflowServiceProtocolMap = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.pe_workflow_service.service.WorkflowService"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.pe_workflow_service.service.WorkflowService"));

        sigsKeyword = (Keyword)RT.keyword(null, "sigs");

        varKeyword = (Keyword)RT.keyword(null, "var");

        methodMapKeyword = (Keyword)RT.keyword(null, "method-map");

        methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");

        // -reset-methods is read from clojure.core and applied to the merged protocol map.
        resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");

        workflowServiceSymbol = (AFn)Symbol.intern(null, "WorkflowService");
    }

    /**
     * The static block calls this second setup step after __init0 and before load, which reads
     * both fields it sets.
     */
    public static void __init1()
    {
        peWorkflowServiceVar = (Var)RT.var("galvotor.pe-workflow-service.service", "pe-workflow-service");

        peWorkflowServiceMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(174), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/service.clj");
    }
}
