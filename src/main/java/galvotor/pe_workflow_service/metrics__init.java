/*
 * Loads a namespace that defines three function vars, two private and one public. The static block
 * fills the fields, pushes namespace and loader bindings, runs load, and pops the bindings even if
 * load throws. load enters the namespace, registers it, then gives each var its metadata and a new
 * function root, in a fixed order.
 */
package galvotor.pe_workflow_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds only static state; nothing is instantiated, and the work runs once, when the class is
 * first initialized.
 */
public class metrics__init {
    public static Var inNsVar;
    public static AFn metricsNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var calculateMetricsVar;
    public static AFn calculateMetricsMeta;
    public static Var httpClientMetricsSummaryVar;
    public static AFn httpClientMetricsSummaryMeta;
    public static Var createStatusCallbackFnVar;
    public static AFn createStatusCallbackFnMeta;

    static {
        // Must precede load, because load reads the vars and metadata maps set here.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.metrics__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(metricsNsSymbol);
            ((IFn)new metrics$loading__6814__auto____29764()).invoke();
            // Symbol equality ignores metadata and compares only namespace and name.
            if (!(((Symbol) metricsNsSymbol).equals(clojureCoreSymbol))) {
                LockingTransaction.runInTransaction(new metrics$fn__29766());
            }
            // setMeta replaces the var's whole metadata map instead of merging into it: private,
            // arglist [timer], and a source position.
            calculateMetricsVar.setMeta((IPersistentMap) calculateMetricsMeta);
            // Replaces the root each time load runs. Code that reads the var later sees the new
            // function, while code that captured the earlier value keeps the old one.
            calculateMetricsVar.bindRoot(new metrics$calculate_metrics_from_timer());
            httpClientMetricsSummaryVar.setMeta((IPersistentMap) httpClientMetricsSummaryMeta);
            httpClientMetricsSummaryVar.bindRoot(new metrics$http_client_metrics_summary());
            createStatusCallbackFnVar.setMeta((IPersistentMap) createStatusCallbackFnMeta);
            createStatusCallbackFnVar.bindRoot(new metrics$create_status_callback_fn());
        } catch (Throwable t) {
            // Passes the original Throwable out unwrapped, checked exceptions included.
            throw rethrow(t);
        }
        return;
    }

    /**
     * RT.var creates each var, and the namespace if needed, so at this point the vars exist but
     * are unbound until load binds them.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        metricsNsSymbol = (AFn)Symbol.intern(null, "galvotor.pe-workflow-service.metrics");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        calculateMetricsVar = (Var)RT.var("galvotor.pe-workflow-service.metrics", "calculate-metrics-from-timer");
        // The :tag on the timer parameter symbol is a type hint naming the class by its short
        // name.
        calculateMetricsMeta = (AFn)RT.map(RT.keyword(null, "private"), (Object)Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "timer")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "UrlAndMethodClientTimer"))))})), RT.keyword(null, "line"), (Object)8, RT.keyword(null, "column"), (Object)1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/metrics.clj");
        httpClientMetricsSummaryVar = (Var)RT.var("galvotor.pe-workflow-service.metrics", "http-client-metrics-summary");
        httpClientMetricsSummaryMeta = (AFn)RT.map(RT.keyword(null, "private"), (Object)Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "metrics-registry"))})), RT.keyword(null, "line"), (Object)25, RT.keyword(null, "column"), (Object)1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/metrics.clj");
        createStatusCallbackFnVar = (Var)RT.var("galvotor.pe-workflow-service.metrics", "create-status-callback-fn");
        // Has no :private or :doc key, so this var is public and undocumented; it takes
        // [http-metrics metrics-registry].
        createStatusCallbackFnMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-metrics"), Symbol.intern(null, "metrics-registry"))})), RT.keyword(null, "line"), (Object)32, RT.keyword(null, "column"), (Object)1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/metrics.clj");
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(t), but it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }
}
