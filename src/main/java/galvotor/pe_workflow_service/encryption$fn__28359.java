/*
 * Binds generate-key to a function that draws key-random-bits/8 bytes through random-bytes, so the
 * random-number timeout also applies here.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Defines generate-key []: a new key string of key-random-bits secure random bits, url-safe base64. */
public final class encryption$fn__28359 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.encryption", "generate-key");
        v.bindRoot(new AFunction() {
            public Object invoke() {
                // Integer division: a key-random-bits of 256 gives 32 bytes, and a bit count not
                // divisible by 8 is rounded down.
                Object bytes = ((IFn) RT.var("galvotor.pe-workflow-service.encryption", "random-bytes").getRawRoot()).invoke(RT.longCast(RT.var("galvotor.pe-workflow-service.encryption", "key-random-bits").getRawRoot()) / 8);
                return ((IFn) RT.var("galvotor.pe-workflow-service.encryption", "b64-encode").getRawRoot()).invoke(bytes);
            }
        });
        return v;
    }
}
