package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.Base64;

/** The standard base64 text of a byte array. */
public final class callbacks$base64_encode extends AFunction {
    public Object invoke(Object bytes) {
        return Base64.getEncoder().encodeToString((byte[]) bytes);
    }
}
