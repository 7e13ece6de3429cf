/*
 * Implements the service lifecycle. init wires the database, event bus, event processor, HTTP
 * client, step proxy and routes into one options map and stores it in the context. start reads
 * that map back to schedule the cleanup, callback-check and token-refresh jobs, and stop ends both
 * job groups and shuts the event processor down. start and stop rely on init having run first,
 * because they read :options from the context. Dependency services are reached by name under
 * :services, and settings are read under :config, mostly from its pe-workflow-service map.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_processor.EventProcessor;
import galvotor.pe_workflow_service.service.WorkflowService;
import galvotor.trapperkeeper.services.Lifecycle;

/** The workflow service: init builds the handler options (kept in the context under :options) and the routes, start schedules the jobs, stop ends them. */
public final class service$reify__31435 implements WorkflowService, Lifecycle, IObj {
    /**
     * Namespace names used to look up vars such as make-db and the default-* settings.
     */
    static final String NS_PREFIX = "galvotor.pe-workflow-service.", NS = NS_PREFIX + "service";
    static final Keyword CONFIG = k("config"), SERVICES = k("services"), OPTIONS = k("options"),
            DB = k("db"), PROCESSOR = k("event-processor");
    /**
     * Metadata kept for IObj; withMeta returns a new instance rather than changing this one.
     */
    final IPersistentMap meta;

    public service$reify__31435(IPersistentMap meta) {
        this.meta = meta;
    }

    public IPersistentMap meta() {
        return meta;
    }

    public IObj withMeta(IPersistentMap m) {
        return new service$reify__31435(m);
    }

    static Keyword k(String s) {
        return Keyword.intern(s);
    }

    static Object get(Object m, String key) {
        return RT.get(m, k(key));
    }

    /**
     * The default var is read even when the key is present, since RT.get receives its fallback
     * already evaluated.
     */
    static Object get(Object m, String key, String var) {
        return RT.get(m, k(key), RT.var(NS, var).getRawRoot());
    }

    /**
     * Fetches a function of a dependency service, such as the add-ring-handler entry of the
     * WebserverService map under :services; a missing service or key yields null.
     */
    static Object service(Object context, String service, String fn) {
        return get(get(RT.get(context, SERVICES), service), fn);
    }

    static Object svcConfig(Object context) {
        return get(RT.get(context, CONFIG), "pe-workflow-service");
    }

    public Object init(Object context) {
        Object config = RT.get(context, CONFIG), svc = svcConfig(context), services = RT.get(context, SERVICES);
        Object spec = get(config, "database", "default-db-spec");
        // The migration spec falls back to the main spec when no migration-database is configured,
        // and make-db blocks until the database answers or its timeout passes.
        Object db = RT.var(NS, "make-db").invoke(spec, RT.get(config, k("migration-database"), spec),
                get(svc, "db-timeout", "default-db-timeout"), get(svc, "db-check-timeout", "default-db-check-timeout"), RT.get(svc, k("replication-mode")));
        Object bus = RT.var(NS_PREFIX + "event-bus", "create-event-bus!").invoke();
        Object registry = ((IFn) service(context, "MetricsService", "get-metrics-registry")).invoke();
        Object web = get(config, "webserver");
        String base = "http://" + get(web, "host") + ":" + get(web, "port"), prefix = "/workflow-service/v1";
        // merge lets later maps win, so the service's own entries override same-named keys from
        // the RBAC, activity-reporting and license services; the processor's thread pool defaults
        // to 4.
        Object options = RT.var("clojure.core", "merge").invoke(get(services, "RbacConsumerService"), get(services, "ActivityReportingService"),
                get(services, "LicenseClientService"), RT.mapUniqueKeys(DB, db,
                        k("encryption-key"), RT.var(NS_PREFIX + "encryption", "load-or-create-key!").invoke(get(svc, "encryption-key-path")),
                        k("event-bus"), bus,
                        PROCESSOR, RT.var(NS_PREFIX + "event-processor", "create-event-processor!").invoke(db, bus, RT.get(svc, k("thread-pool-size"), 4L)),
                        k("unauthenticated-client"), RT.var("galvotor.http.client", "create-client").invoke(RT.map(k("metric-registry"), registry,
                                k("connections-per-route"), get(svc, "connections-per-route", "default-connections-per-route"),
                                k("connections-total"), get(svc, "connections-total", "default-connections-total"),
                                k("socket-timeout-milliseconds"), get(svc, "socket-timeout-milliseconds", "default-socket-timeout-milliseconds"))),
                        k("rbac-service-url"), base + "/rbac-api", k("orchestrator-url"), base + "/orchestrator/v1",
                        k("callback-base-url"), base + prefix, k("api-prefix"), prefix));
        // The step proxy is built from the finished options and then added to them, so the runner,
        // the routes and the context see it, but the proxy's own copy of the options lacks it.
        options = RT.assoc(options, k("step-proxy"), RT.var(NS_PREFIX + "step.proxy", "create-step-proxy").invoke(options));
        RT.var(NS_PREFIX + "event-handlers.workflow-runner", "register-workflow-runner!").invoke(bus, options);
        ((IFn) service(context, "WebserverService", "add-ring-handler")).invoke(RT.var(NS_PREFIX + "routes", "api-routes").invoke(options), prefix);
        ((IFn) service(context, "StatusService", "register-status")).invoke("pe-workflow-service",
                RT.var(NS_PREFIX + "metrics", "create-status-callback-fn").invoke(true, registry));
        // Storing the options under :options is what lets start and stop find the db, the
        // processor and the HTTP client.
        return RT.assoc(context, OPTIONS, options);
    }

    public Object start(Object context) {
        Object svc = svcConfig(context), options = RT.get(context, OPTIONS), db = RT.get(options, DB);
        IFn interspaced = (IFn) service(context, "SchedulerService", "interspaced");
        // Every cleanup and callback job is scheduled in this group, so stop can end them all with
        // one call.
        Object group = RT.var(NS, "workflow-scheduled-jobs-descriptor").getRawRoot();
        // every adapts interspaced to the two-argument form the register-* functions call,
        // supplying the group.
        IFn every = new AFunction() {
            public Object invoke(Object ms, Object f) {
                return interspaced.invoke(ms, f, group);
            }
        };
        RT.var(NS, "register-event-cleanup").invoke(every, db, svc);
        RT.var(NS, "register-workflow-run-cleanup").invoke(every, db, svc);
        RT.var(NS, "register-callbacks-cleanup").invoke(every, db, svc);
        RT.var(NS, "register-callback-status-check").invoke(every, db, svc, options);
        // Token refresh defaults to every 300000 ms and is scheduled under workflow-job-id, apart
        // from the other jobs.
        long ms = RT.longCast(RT.get(svc, k("token-refresh-interval-ms"), 300000L));
        interspaced.invoke(ms, new AFunction() {
            public Object invoke() { // a token expiring before the run after next is replaced now
                // With the default interval the cutoff is now plus 600000 ms, so a token still
                // valid for nine more minutes is refreshed on this run.
                return RT.var(NS_PREFIX + "rbac", "refresh-expiring-tokens!").invoke(db, get(options, "unauthenticated-client"),
                        get(options, "rbac-service-url"), get(options, "encryption-key"), java.time.Instant.now().plusMillis(2 * ms));
            }
        }, RT.var(NS, "workflow-job-id").getRawRoot());
        return context;
    }

    public Object stop(Object context) {
        IFn stopJobs = (IFn) service(context, "SchedulerService", "stop-jobs");
        // Both job groups stop before the processor shuts down, so the callback check cannot hand
        // it events afterwards; shutdown waits up to shutdown-wait-seconds, 10 by default.
        stopJobs.invoke(RT.var(NS, "workflow-scheduled-jobs-descriptor").getRawRoot());
        stopJobs.invoke(RT.var(NS, "workflow-job-id").getRawRoot());
        ((EventProcessor) RT.get(RT.get(context, OPTIONS), PROCESSOR)).shutdown(RT.get(svcConfig(context), k("shutdown-wait-seconds"), 10L));
        return context;
    }
}
