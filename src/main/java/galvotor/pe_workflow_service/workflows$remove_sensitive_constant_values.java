package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Drops the :value of every sensitive constant of a workflow. */
public final class workflows$remove_sensitive_constant_values extends AFunction {
    static final Keyword CONSTANTS = Keyword.intern("constants");

    public Object invoke(Object workflow) {
        return RT.get(workflow, CONSTANTS) == null ? workflow : RT.assoc(workflow, CONSTANTS, strip(RT.get(workflow, CONSTANTS)));
    }

    /** The map of constants or variables with the values of the sensitive ones removed. */
    static Object strip(Object values) {
        Object out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(values); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            Object v = e.val();
            out = RT.assoc(out, e.key(), "sensitive".equals(RT.get(v, Keyword.intern("type"))) ? RT.dissoc(v, Keyword.intern("value")) : v);
        }
        return out;
    }
}
