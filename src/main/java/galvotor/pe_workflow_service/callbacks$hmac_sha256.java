/*
 * Computes HMAC-SHA256 over the payload's UTF-8 bytes, keyed by the key's UTF-8 bytes, and returns
 * the raw 32-byte digest for generate-signature to base64-encode.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.nio.charset.StandardCharsets;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The HMAC-SHA256 of the payload string under the key string. */
public final class callbacks$hmac_sha256 extends AFunction {
    public Object invoke(Object key, Object payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(((String) key).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(((String) payload).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // sneakyThrow rethrows the checked crypto exceptions without wrapping them.
            throw Util.sneakyThrow(e);
        }
    }
}
