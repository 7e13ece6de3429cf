package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.http.client.UrlAndMethodClientTimer;

/** The url, method, request count and mean time in milliseconds of one client timer. */
public final class metrics$calculate_metrics_from_timer extends AFunction {
    public Object invoke(Object timer) {
        UrlAndMethodClientTimer t = (UrlAndMethodClientTimer) timer;
        return RT.map(Keyword.intern("url"), t.getUrl(), Keyword.intern("method"), t.getMethod(),
                Keyword.intern("count"), t.getCount(), Keyword.intern("mean"), t.getSnapshot().getMean() / 1e6);
    }
}
