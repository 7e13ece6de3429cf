/*
 * Turns a sequence of step maps into insert-ready workflow_steps rows, one per step in payload
 * order; insert-workflow! and update-workflow! hand the result to insert-multi!.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** The workflow_steps rows of a payload's steps, indexed from 0, scope and inputs as jsonb. */
public final class workflows$process_workflow_steps extends AFunction {
    static final Keyword SCOPE = Keyword.intern("scope"), INPUTS = Keyword.intern("inputs");
    /**
     * Only these step keys are copied: any other key in a step is dropped, and a missing one is
     * stored as nil.
     */
    static final Keyword[] KEYS = {Keyword.intern("type"), Keyword.intern("name"), Keyword.intern("description"), SCOPE, INPUTS};

    public Object invoke(Object steps, Object workflowId) {
        IFn jsonb = (IFn) RT.var("galvotor.pe-workflow-service.utils", "obj-vals->jsonb").getRawRoot();
        IPersistentVector rows = PersistentVector.EMPTY;
        int i = 0;
        for (ISeq s = RT.seq(steps); s != null; s = s.next(), i++) {
            Object row = RT.map(Keyword.intern("workflow_id"), workflowId, Keyword.intern("step_index"), i);
            for (Keyword k : KEYS) row = RT.assoc(row, k, RT.get(s.first(), k));
            rows = rows.cons(jsonb.invoke(row, RT.vector(SCOPE, INPUTS)));
        }
        return rows;
    }
}
