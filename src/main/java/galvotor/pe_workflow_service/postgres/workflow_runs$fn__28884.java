package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines count-workflow-runs [db permitted-workflows]: the number of runs of the permitted workflows (:all or a set of ids). */
public final class workflow_runs$fn__28884 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "count-workflow-runs");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object permitted) {
                if (ALL.equals(permitted)) return fn("galvotor.pe-workflow-service.utils", "count-rows").invoke(db, "workflow_runs");
                return RT.get(RT.first(rows(db, null, "SELECT count(*) FROM workflow_runs WHERE workflow_id = ANY(?)", uuids(permitted))),
                        Keyword.intern("count"));
            }
        });
        return v;
    }
}
