package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The base64 HMAC-SHA256 signature of the payload under the secret. */
public final class callbacks$generate_signature extends AFunction {
    public Object invoke(Object secret, Object payload) {
        return ((IFn) RT.var("galvotor.pe-workflow-service.callbacks", "base64-encode").getRawRoot()).invoke(
                ((IFn) RT.var("galvotor.pe-workflow-service.callbacks", "hmac-sha256").getRawRoot()).invoke(secret, payload));
    }
}
