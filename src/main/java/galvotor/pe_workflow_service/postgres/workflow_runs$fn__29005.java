package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines update-workflow-run-status! [db id status]: sets the run's status; completed_on is set for finished, failed and stopped. */
public final class workflow_runs$fn__29005 extends AFunction {
    /** Sets status to, only where the status is from (unless from is nil); the number of runs changed. */
    static long setStatus(Object db, Object id, Object from, Object to) {
        IPersistentMap states = (IPersistentMap) RT.var(NS, "workflow-run-pg-enum-types").getRawRoot();
        String sql = "UPDATE workflow_runs SET run_status = ?, completed_on = CASE WHEN ? IN ('finished', 'failed', 'stopped')"
                + " THEN now() END WHERE id = ?";
        Object state = states.valAt(Keyword.intern(name(to)));
        return from == null ? execute(db, sql, state, name(to), id)
                : execute(db, sql + " AND run_status = ?", state, name(to), id, states.valAt(Keyword.intern(name(from))));
    }

    public Object invoke() {
        Var v = RT.var(NS, "update-workflow-run-status!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object status) {
                return setStatus(db, id, null, status);
            }
        });
        return v;
    }
}
