package galvotor.pe_workflow_service;

import clojure.lang.*;

/** True for the form aes-encrypt gives: a map of exactly the strings :iv and :ciphertext. */
public final class encryption$encrypted_QMARK_ extends AFunction {
    public Object invoke(Object value) {
        return value instanceof IPersistentMap && ((IPersistentMap) value).count() == 2
                && RT.get(value, Keyword.intern("iv")) instanceof String && RT.get(value, Keyword.intern("ciphertext")) instanceof String;
    }
}
