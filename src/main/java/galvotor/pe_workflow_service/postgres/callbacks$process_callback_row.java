package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** A callbacks row as a Callback (secret still encrypted): data parsed, last_used an Instant, created_on dropped. */
public final class callbacks$process_callback_row extends AFunction {
    public Object invoke(Object row) {
        Object r = ((IFn) RT.var("galvotor.jdbc-util.core", "jsonb-converter").invoke(Keyword.intern("data"))).invoke(row);
        return workflows$process_workflow_row.instants(RT.dissoc(r, Keyword.intern("created_on")));
    }

    /** The Callbacks the query finds, secrets still encrypted. */
    static Object callbacks(Object db, Object query) {
        return RT.var("clojure.core", "mapv").invoke(RT.var("galvotor.pe-workflow-service.postgres.callbacks", "process-callback-row").getRawRoot(),
                RT.var("clojure.java.jdbc", "query").invoke(db, query));
    }
}
