package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines count-workflow-run-step-nodes-by-state [db run-id step-index]: a map from state keyword to the number of the step's nodes in it (states with none are absent). */
public final class workflow_runs$fn__29391 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "count-workflow-run-step-nodes-by-state");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object index) {
                IPersistentMap counts = PersistentArrayMap.EMPTY;
                for (ISeq s = RT.seq(rows(db, null, "SELECT state, count(*) FROM workflow_run_step_nodes WHERE workflow_run_id = ? AND step_index = ?"
                        + " GROUP BY state", id, index)); s != null; s = s.next())
                    counts = counts.assoc(Keyword.intern((String) RT.get(s.first(), Keyword.intern("state"))), RT.get(s.first(), Keyword.intern("count")));
                return counts;
            }
        });
        return v;
    }
}
