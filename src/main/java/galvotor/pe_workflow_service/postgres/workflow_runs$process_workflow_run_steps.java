/*
 * Turns a run body's step list into the rows insert-workflow-run! passes to insert-multi!, all
 * tagged with the run's id.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** The :steps of a WorkflowRunBody as workflow_run_steps rows, indexed from 0, with empty outputs. */
public final class workflow_runs$process_workflow_run_steps extends AFunction {
    public Object invoke(Object steps, Object runId) {
        Keyword type = Keyword.intern("type"), name = Keyword.intern("name"), desc = Keyword.intern("description"),
                scope = Keyword.intern("scope"), inputs = Keyword.intern("inputs");
        // A transient vector is filled in place and frozen once at the end.
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        // i counts up once per step, so indices follow list order from 0; three steps get 0, 1 and
        // 2.
        int i = 0;
        // A nil or empty steps gives a null seq, so the loop never runs and an empty vector comes
        // back.
        for (ISeq s = RT.seq(steps); s != null; s = s.next()) {
            Object step = s.first();
            out = out.conj(RT.mapUniqueKeys(Keyword.intern("workflow_run_id"), runId, Keyword.intern("step_index"), i++,
                    type, RT.get(step, type), name, RT.get(step, name), desc, RT.get(step, desc), scope, jsonb(RT.get(step, scope)),
                    inputs, jsonb(RT.get(step, inputs, PersistentArrayMap.EMPTY)), Keyword.intern("outputs"), jsonb(PersistentArrayMap.EMPTY)));
        }
        // persistent() ends the transient, so out must not be used after this.
        return out.persistent();
    }
}
