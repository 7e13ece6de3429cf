package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The workflow's variables as {:type :value}, the value from vars or else the default; variables with neither are left out. */
public final class workflow_runs$process_workflow_run_variables extends AFunction {
    public Object invoke(Object workflow, Object vars) {
        Object out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(workflow, Keyword.intern("variables"))); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            Object value = RT.get(vars, e.key(), RT.get(e.val(), Keyword.intern("default")));
            if (value != null) out = RT.assoc(out, e.key(), RT.map(Keyword.intern("type"), RT.get(e.val(), Keyword.intern("type")), Keyword.intern("value"), value));
        }
        return out;
    }
}
