package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines transition-workflow-run-status! [db id from to]: moves the run from one status to another; true when it was in from. */
public final class workflow_runs$fn__29029 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "transition-workflow-run-status!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object from, Object to) {
                return workflow_runs$fn__29005.setStatus(db, id, from, to) > 0;
            }
        });
        return v;
    }
}
