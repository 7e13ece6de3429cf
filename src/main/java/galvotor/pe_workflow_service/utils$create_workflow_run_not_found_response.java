package galvotor.pe_workflow_service;

import clojure.lang.*;

/** A 404 JSON response {kind "not-found", msg} for the workflow run id. */
public final class utils$create_workflow_run_not_found_response extends AFunction {
    public Object invoke(Object id) {
        return ((IFn) RT.var("galvotor.pe-workflow-service.utils", "json-response").getRawRoot()).invoke(404L,
                RT.map(Keyword.intern("kind"), "not-found", Keyword.intern("msg"), "No workflow run found for id " + id));
    }
}
