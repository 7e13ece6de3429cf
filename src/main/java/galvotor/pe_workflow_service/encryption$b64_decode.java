package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.Base64;

/** The bytes of a url-safe base64 string. */
public final class encryption$b64_decode extends AFunction {
    public Object invoke(Object s) {
        return Base64.getUrlDecoder().decode((String) s);
    }
}
