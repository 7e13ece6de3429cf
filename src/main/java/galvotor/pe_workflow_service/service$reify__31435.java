package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_processor.EventProcessor;
import galvotor.pe_workflow_service.service.WorkflowService;
import galvotor.trapperkeeper.services.Lifecycle;

/** The workflow service: init builds the handler options (kept in the context under :options) and the routes, start schedules the jobs, stop ends them. */
public final class service$reify__31435 implements WorkflowService, Lifecycle, IObj {
    static final String P = "galvotor.pe-workflow-service.", NS = P + "service";
    static final Keyword CONFIG = Keyword.intern("config"), SERVICES = Keyword.intern("services"), OPTIONS = Keyword.intern("options"),
            DB = Keyword.intern("db"), PROCESSOR = Keyword.intern("event-processor");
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

    static Object get(Object m, String k) {
        return RT.get(m, Keyword.intern(k));
    }

    static Object get(Object m, String k, String var) {
        return RT.get(m, Keyword.intern(k), RT.var(NS, var).getRawRoot());
    }

    static Object service(Object context, String service, String fn) {
        return get(get(RT.get(context, SERVICES), service), fn);
    }

    static Object svcConfig(Object context) {
        return get(RT.get(context, CONFIG), "pe-workflow-service");
    }

    public Object init(Object context) {
        Object config = RT.get(context, CONFIG), svc = svcConfig(context), services = RT.get(context, SERVICES);
        Object spec = get(config, "database", "default-db-spec");
        Object db = RT.var(NS, "make-db").invoke(spec, RT.get(config, Keyword.intern("migration-database"), spec),
                get(svc, "db-timeout", "default-db-timeout"), get(svc, "db-check-timeout", "default-db-check-timeout"), RT.get(svc, Keyword.intern("replication-mode")));
        Object bus = RT.var(P + "event-bus", "create-event-bus!").invoke();
        Object registry = ((IFn) service(context, "MetricsService", "get-metrics-registry")).invoke();
        Object web = get(config, "webserver");
        String base = "http://" + get(web, "host") + ":" + get(web, "port"), prefix = "/workflow-service/v1";
        Object options = RT.var("clojure.core", "merge").invoke(get(services, "RbacConsumerService"), get(services, "ActivityReportingService"),
                get(services, "LicenseClientService"), RT.mapUniqueKeys(DB, db,
                        Keyword.intern("encryption-key"), RT.var(P + "encryption", "load-or-create-key!").invoke(get(svc, "encryption-key-path")),
                        Keyword.intern("event-bus"), bus,
                        PROCESSOR, RT.var(P + "event-processor", "create-event-processor!").invoke(db, bus, RT.get(svc, Keyword.intern("thread-pool-size"), 4L)),
                        Keyword.intern("unauthenticated-client"), RT.var("galvotor.http.client", "create-client").invoke(RT.map(Keyword.intern("metric-registry"), registry)),
                        Keyword.intern("rbac-service-url"), base + "/rbac-api", Keyword.intern("orchestrator-url"), base + "/orchestrator/v1",
                        Keyword.intern("callback-base-url"), base + prefix, Keyword.intern("api-prefix"), prefix));
        options = RT.assoc(options, Keyword.intern("step-proxy"), RT.var(P + "step.proxy", "create-step-proxy").invoke(options));
        RT.var(P + "event-handlers.workflow-runner", "register-workflow-runner!").invoke(bus, options);
        ((IFn) service(context, "WebserverService", "add-ring-handler")).invoke(RT.var(P + "routes", "api-routes").invoke(options), prefix);
        ((IFn) service(context, "StatusService", "register-status")).invoke("pe-workflow-service",
                RT.var(P + "metrics", "create-status-callback-fn").invoke(true, registry));
        return RT.assoc(context, OPTIONS, options);
    }

    public Object start(Object context) {
        Object svc = svcConfig(context), options = RT.get(context, OPTIONS), db = RT.get(options, DB);
        IFn interspaced = (IFn) service(context, "SchedulerService", "interspaced");
        Object group = RT.var(NS, "workflow-scheduled-jobs-descriptor").getRawRoot();
        IFn every = new AFunction() {
            public Object invoke(Object ms, Object f) {
                return interspaced.invoke(ms, f, group);
            }
        };
        RT.var(NS, "register-event-cleanup").invoke(every, db, svc);
        RT.var(NS, "register-workflow-run-cleanup").invoke(every, db, svc);
        RT.var(NS, "register-callbacks-cleanup").invoke(every, db, svc);
        RT.var(NS, "register-callback-status-check").invoke(every, db, svc, options);
        interspaced.invoke(RT.get(svc, Keyword.intern("token-refresh-interval-ms"), 3600000L), new AFunction() {
            public Object invoke() {
                return RT.var(P + "rbac", "refresh-expiring-tokens!").invoke(db, get(options, "unauthenticated-client"),
                        get(options, "rbac-service-url"), get(options, "encryption-key"), java.time.Instant.now().plus(java.time.Duration.ofDays(1)));
            }
        }, RT.var(NS, "workflow-job-id").getRawRoot());
        return context;
    }

    public Object stop(Object context) {
        IFn stopJobs = (IFn) service(context, "SchedulerService", "stop-jobs");
        stopJobs.invoke(RT.var(NS, "workflow-scheduled-jobs-descriptor").getRawRoot());
        stopJobs.invoke(RT.var(NS, "workflow-job-id").getRawRoot());
        ((EventProcessor) RT.get(RT.get(context, OPTIONS), PROCESSOR)).shutdown(RT.get(svcConfig(context), Keyword.intern("shutdown-wait-seconds"), 10L));
        return context;
    }
}
