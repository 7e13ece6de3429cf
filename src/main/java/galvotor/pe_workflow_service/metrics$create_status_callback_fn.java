/*
 * Builds a status callback that ignores its level and always reports the running state. The
 * http-metrics flag is tested for truthiness at each call. nil or false gives an empty status, and
 * any other value summarises the registry's client timers again on every call.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** A status callback [level]: running, with the HTTP client's per-url metrics when http-metrics is set. */
public final class metrics$create_status_callback_fn extends AFunction {
    public Object invoke(Object httpMetrics, Object registry) {
        return new AFunction() {
            public Object invoke(Object level) {
                return RT.map(Keyword.intern("state"), Keyword.intern("running"), Keyword.intern("status"),
                        RT.booleanCast(httpMetrics) ? RT.map(Keyword.intern("http-client-metrics"),
                                ((IFn) RT.var("galvotor.pe-workflow-service.metrics", "http-client-metrics-summary").getRawRoot()).invoke(registry))
                                : PersistentArrayMap.EMPTY);
            }
        };
    }
}
