/*
 * Binds generate-secret to a function that takes 32 bytes from random-bytes, so it shares that
 * timeout, and encodes them with b64-encode for the callbacks' HMAC secret.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Defines generate-secret []: a new callback secret, 32 secure random bytes in url-safe base64. */
public final class encryption$fn__28407 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.encryption", "generate-secret");
        v.bindRoot(new AFunction() {
            public Object invoke() {
                Object bytes = ((IFn) RT.var("galvotor.pe-workflow-service.encryption", "random-bytes").getRawRoot()).invoke(32L);
                return ((IFn) RT.var("galvotor.pe-workflow-service.encryption", "b64-encode").getRawRoot()).invoke(bytes);
            }
        });
        return v;
    }
}
