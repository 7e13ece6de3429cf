package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines insert-event!: validates an EventSubmission, stores it and answers it as an Event. */
public final class events$fn__28563 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.events", "insert-event!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db event])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object event) {
                RT.var("schema.core", "validate").invoke(RT.var("galvotor.pe-workflow-service.schemas", "EventSubmission").getRawRoot(), event);
                Object row = RT.var("galvotor.pe-workflow-service.utils", "obj-vals->jsonb").invoke(event, RT.vector(Keyword.intern("payload")));
                return event(RT.first(RT.var("clojure.java.jdbc", "insert!").invoke(db, Keyword.intern("events"), row)));
            }
        });
        return v;
    }

    /** An events row as an Event: payload as data, created_on an Instant. */
    static Object event(Object row) {
        return workflows$process_workflow_row.instants(
                ((IFn) RT.var("galvotor.jdbc-util.core", "jsonb-converter").invoke(Keyword.intern("payload"))).invoke(row));
    }

    /** The events the query finds, as Events. */
    static Object events(Object db, Object query) {
        return RT.var("clojure.core", "mapv").invoke(new AFunction() {
            public Object invoke(Object row) { return event(row); }
        }, RT.var("clojure.java.jdbc", "query").invoke(db, query));
    }
}
