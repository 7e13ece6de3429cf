/*
 * Registers a repeating job through interspacedFn that calls purge-callbacks! on the database,
 * with the interval from config or else default-callbacks-purge-interval-ms.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Schedules the purge of the callbacks of runs no longer running every :callbacks-purge-interval-ms. */
public final class service$register_callbacks_cleanup extends AFunction {
    public Object invoke(Object interspacedFn, Object db, Object config) {
        return ((IFn) interspacedFn).invoke(RT.get(config, Keyword.intern("callbacks-purge-interval-ms"),
                RT.var("galvotor.pe-workflow-service.service", "default-callbacks-purge-interval-ms").getRawRoot()), new AFunction() {
            public Object invoke() {
                // The db is captured at registration, so every run uses that same spec.
                return RT.var("galvotor.pe-workflow-service.postgres.callbacks", "purge-callbacks!").invoke(db);
            }
        });
    }
}
