package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines node-step-result [db run-id step-index]: :continue while a node runs or none is recorded yet, :failed if a node failed, else :next. */
public final class node_events$fn__30356 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.node-events", "node-step-result");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object runId, Object index) {
                Object counts = RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "count-workflow-run-step-nodes-by-state").invoke(db, runId, index);
                return RT.count(counts) == 0 || Numbers.isPos(RT.get(counts, Keyword.intern("running"), 0L)) ? Keyword.intern("continue")
                        : Numbers.isPos(RT.get(counts, Keyword.intern("failed"), 0L)) ? Keyword.intern("failed") : Keyword.intern("next");
            }
        });
        return v;
    }
}
