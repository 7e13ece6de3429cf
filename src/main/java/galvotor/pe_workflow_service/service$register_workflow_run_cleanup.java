/*
 * Registers a repeating job through interspacedFn that first purges old workflow runs and then
 * deletes orphaned events, with the age and interval taken from config or else from the namespace
 * default vars.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Schedules the purge of finished runs older than :workflow-runs-purge-age-days, and of the events they orphan, every :workflow-runs-purge-interval-ms. */
public final class service$register_workflow_run_cleanup extends AFunction {
    public Object invoke(Object interspacedFn, Object db, Object config) {
        // The age is read once, when the job is registered.
        Object age = RT.get(config, Keyword.intern("workflow-runs-purge-age-days"), RT.var("galvotor.pe-workflow-service.service", "default-workflow-runs-purge-age-days").getRawRoot());
        return ((IFn) interspacedFn).invoke(RT.get(config, Keyword.intern("workflow-runs-purge-interval-ms"),
                RT.var("galvotor.pe-workflow-service.service", "default-workflow-runs-purge-interval-ms").getRawRoot()), new AFunction() {
            public Object invoke() {
                // Runs are purged before orphaned events are deleted, so events left without a run
                // by this pass are cleared in the same pass rather than the next.
                RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "purge-workflow-runs!").invoke(db, age);
                return RT.var("galvotor.pe-workflow-service.postgres.events", "delete-orphaned-events!").invoke(db);
            }
        });
    }
}
