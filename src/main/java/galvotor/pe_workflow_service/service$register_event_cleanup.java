/*
 * Registers a repeating job through interspacedFn that calls purge-events! with a fixed age; when
 * config lacks the age or the interval, the namespace default vars supply them.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Schedules the purge of events older than :events-purge-age-days every :events-purge-interval-ms. */
public final class service$register_event_cleanup extends AFunction {
    public Object invoke(Object interspacedFn, Object db, Object config) {
        // The age is read once, at registration, so config changes made after that never reach the
        // running job.
        Object age = RT.get(config, Keyword.intern("events-purge-age-days"), RT.var("galvotor.pe-workflow-service.service", "default-events-purge-age-days").getRawRoot());
        return ((IFn) interspacedFn).invoke(RT.get(config, Keyword.intern("events-purge-interval-ms"),
                RT.var("galvotor.pe-workflow-service.service", "default-events-purge-interval-ms").getRawRoot()), new AFunction() {
            public Object invoke() {
                return RT.var("galvotor.pe-workflow-service.postgres.events", "purge-events!").invoke(db, age);
            }
        });
    }
}
