package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The constants with the :value of each sensitive one decrypted. */
public final class encryption$decrypt_constants extends AFunction {
    public Object invoke(Object constants, Object key) {
        return encryption$encrypt_constants.each(constants, key, false, Keyword.intern("value"));
    }
}
