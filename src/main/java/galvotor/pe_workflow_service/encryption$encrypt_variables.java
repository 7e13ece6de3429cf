package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The variables with the :value and :default of each sensitive one encrypted. */
public final class encryption$encrypt_variables extends AFunction {
    public Object invoke(Object variables, Object key) {
        return encryption$encrypt_constants.each(variables, key, true, Keyword.intern("value"), Keyword.intern("default"));
    }
}
