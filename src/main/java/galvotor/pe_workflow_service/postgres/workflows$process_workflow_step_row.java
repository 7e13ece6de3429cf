package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** A workflow_steps row as a stored step: jsonb parsed, keys of the row itself and nil fields gone. */
public final class workflows$process_workflow_step_row extends AFunction {
    public Object invoke(Object row) {
        Object r = ((IFn) RT.var("galvotor.pe-workflow-service.postgres.workflows", "workflow-step-jsonb-converter").getRawRoot()).invoke(row);
        r = RT.dissoc(RT.dissoc(r, Keyword.intern("workflow_id")), Keyword.intern("step_index"));
        return RT.var("galvotor.pe-workflow-service.utils", "remove-nil-fields").invoke(r);
    }
}
