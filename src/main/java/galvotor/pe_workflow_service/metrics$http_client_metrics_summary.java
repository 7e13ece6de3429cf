/*
 * Walks every timer in the registry and keeps only the per-url-and-method client timers. It turns
 * each one into a map through calculate-metrics-from-timer and collects the maps in a transient
 * vector, which is made persistent at the end.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import galvotor.http.client.UrlAndMethodClientTimer;

/** The metrics of every per-url HTTP client timer in the registry. */
public final class metrics$http_client_metrics_summary extends AFunction {
    public Object invoke(Object registry) {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        IFn calc = (IFn) RT.var("galvotor.pe-workflow-service.metrics", "calculate-metrics-from-timer").getRawRoot();
        // Timers of other types are skipped, so a registry without client timers gives an empty
        // vector.
        for (Timer t : ((MetricRegistry) registry).getTimers().values())
            if (t instanceof UrlAndMethodClientTimer) out = out.conj(calc.invoke(t));
        return out.persistent();
    }
}
