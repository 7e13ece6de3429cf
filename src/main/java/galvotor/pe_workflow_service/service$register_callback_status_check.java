/*
 * Registers a repeating job through interspacedFn that lists the callbacks stale past the timeout
 * and, for each one, inserts a callback_timeout event tied to that callback's run and step, then
 * hands the new event's id to the event processor.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_processor.EventProcessor;

/** Schedules the check that turns each callback idle past :callback-timeout-seconds into a callback_timeout event for the event processor. */
public final class service$register_callback_status_check extends AFunction {
    /**
     * Keys shared by the stale-callback rows and the event being inserted.
     */
    static final Keyword RUN = Keyword.intern("workflow_run_id"), INDEX = Keyword.intern("workflow_step_index"), ID = Keyword.intern("id");

    public Object invoke(Object interspacedFn, Object db, Object config, Object appConfig) {
        // The timeout defaults to 3600 seconds and the interval to 60000 ms when config lacks
        // them.
        Object timeout = RT.get(config, Keyword.intern("callback-timeout-seconds"), 3600L);
        return ((IFn) interspacedFn).invoke(RT.get(config, Keyword.intern("callback-status-check-interval-ms"), 60000L), new AFunction() {
            public Object invoke() {
                for (ISeq s = RT.seq(RT.var("galvotor.pe-workflow-service.postgres.callbacks", "list-stale-callbacks").invoke(db, timeout)); s != null; s = s.next()) {
                    Object cb = s.first();
                    // The event is inserted before processing so it has an id to pass on; its
                    // payload carries the callback id as a string.
                    Object event = RT.var("galvotor.pe-workflow-service.postgres.events", "insert-event!").invoke(db, RT.map(Keyword.intern("description"), "callback_timeout",
                            RUN, RT.get(cb, RUN), INDEX, RT.get(cb, INDEX), Keyword.intern("payload"), RT.map(Keyword.intern("callback_id"), RT.get(cb, ID).toString())));
                    ((EventProcessor) RT.get(appConfig, Keyword.intern("event-processor"))).processEvent(RT.get(event, ID));
                }
                return null;
            }
        });
    }
}
