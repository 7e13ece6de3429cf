package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Drops the :value of every sensitive constant and the :default of every sensitive variable of a workflow. */
public final class workflows$remove_sensitive_constant_values extends AFunction {
    public Object invoke(Object workflow) {
        return strip(workflow);
    }

    /** The workflow or run with the :value and :default of its sensitive constants and variables removed. */
    static Object strip(Object workflow) {
        for (String k : new String[] {"constants", "variables"}) {
            Object values = RT.get(workflow, Keyword.intern(k));
            for (ISeq s = RT.seq(values); s != null; s = s.next()) {
                IMapEntry e = (IMapEntry) s.first();
                if ("sensitive".equals(RT.get(e.val(), Keyword.intern("type"))))
                    values = RT.assoc(values, e.key(), RT.dissoc(RT.dissoc(e.val(), Keyword.intern("value")), Keyword.intern("default")));
            }
            if (values != null) workflow = RT.assoc(workflow, Keyword.intern(k), values);
        }
        return workflow;
    }
}
