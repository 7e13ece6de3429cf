package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines purge-workflow-runs! [db age-days]: deletes the runs completed more than age-days ago (their steps and nodes cascade); the number of runs deleted. */
public final class workflow_runs$fn__29204 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "purge-workflow-runs!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object days) {
                return execute(db, "DELETE FROM workflow_runs WHERE completed_on < now() - interval '1 day' * ?", days);
            }
        });
        return v;
    }
}
