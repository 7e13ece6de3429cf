package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** The workflows row of a workflow payload: sensitive values encrypted, constants and variables as jsonb. */
public final class workflows$process_workflow extends AFunction {
    static final Keyword CONSTANTS = Keyword.intern("constants"), VARIABLES = Keyword.intern("variables");

    public Object invoke(Object w, Object key) {
        Object c = RT.get(w, CONSTANTS), v = RT.get(w, VARIABLES);
        Object row = RT.map(Keyword.intern("name"), RT.get(w, Keyword.intern("name")),
                Keyword.intern("description"), RT.get(w, Keyword.intern("description")),
                Keyword.intern("created_by"), RT.get(w, Keyword.intern("created_by")),
                CONSTANTS, RT.var("galvotor.pe-workflow-service.encryption", "encrypt-constants").invoke(c == null ? PersistentArrayMap.EMPTY : c, key),
                VARIABLES, RT.var("galvotor.pe-workflow-service.encryption", "encrypt-variables").invoke(v == null ? PersistentArrayMap.EMPTY : v, key));
        return RT.var("galvotor.pe-workflow-service.utils", "obj-vals->jsonb").invoke(row, RT.vector(CONSTANTS, VARIABLES));
    }
}
