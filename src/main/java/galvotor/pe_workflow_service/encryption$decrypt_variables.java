package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The variables with the :value and :default of each sensitive one decrypted. */
public final class encryption$decrypt_variables extends AFunction {
    public Object invoke(Object variables, Object key) {
        return encryption$encrypt_constants.each(variables, key, false, Keyword.intern("value"), Keyword.intern("default"));
    }
}
