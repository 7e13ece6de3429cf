package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines count-workflows: how many workflows are among the permitted ones (:all or a set of ids). */
public final class workflows$fn__29548 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.workflows", "count-workflows");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db permitted])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object permitted) {
                if (permitted == Keyword.intern("all")) return RT.var("galvotor.pe-workflow-service.utils", "count-rows").invoke(db, Keyword.intern("workflows"));
                return RT.get(RT.first(RT.var("clojure.java.jdbc", "query").invoke(db,
                        RT.vector(where("SELECT count(*) FROM workflows", permitted), workflow_runs$fn__28794.uuids(permitted)))), Keyword.intern("count"));
            }
        });
        return v;
    }

    /** The SQL restricted to the permitted ids, given as one uuid[] parameter, unless all are permitted. */
    static String where(String sql, Object permitted) {
        return permitted == Keyword.intern("all") ? sql : sql + " WHERE id = ANY(?)";
    }
}
