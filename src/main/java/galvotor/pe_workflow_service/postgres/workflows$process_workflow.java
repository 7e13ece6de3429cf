/*
 * Maps a workflow payload onto the workflows table columns. name, description and created_by are
 * copied; constants and variables go through the encryption namespace with the key, and then
 * obj-vals->jsonb turns those two into jsonb values.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** The workflows row of a workflow payload: sensitive values encrypted, constants and variables as jsonb. */
public final class workflows$process_workflow extends AFunction {
    static final Keyword CONSTANTS = Keyword.intern("constants"), VARIABLES = Keyword.intern("variables");

    public Object invoke(Object workflow, Object key) {
        Object constants = RT.get(workflow, CONSTANTS), variables = RT.get(workflow, VARIABLES);
        // A missing constants or variables map is replaced with an empty map, so the encryption
        // functions always receive a map.
        Object row = RT.map(Keyword.intern("name"), RT.get(workflow, Keyword.intern("name")),
                Keyword.intern("description"), RT.get(workflow, Keyword.intern("description")),
                Keyword.intern("created_by"), RT.get(workflow, Keyword.intern("created_by")),
                CONSTANTS, RT.var("galvotor.pe-workflow-service.encryption", "encrypt-constants").invoke(constants == null ? PersistentArrayMap.EMPTY : constants, key),
                VARIABLES, RT.var("galvotor.pe-workflow-service.encryption", "encrypt-variables").invoke(variables == null ? PersistentArrayMap.EMPTY : variables, key));
        return RT.var("galvotor.pe-workflow-service.utils", "obj-vals->jsonb").invoke(row, RT.vector(CONSTANTS, VARIABLES));
    }
}
