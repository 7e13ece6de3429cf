/*
 * Hashes the key string's UTF-8 bytes with SHA-256, so a key string of any length yields exactly
 * the 32 bytes an AES-256 SecretKeySpec needs.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import javax.crypto.spec.SecretKeySpec;

/** The 256-bit AES key derived (SHA-256) from the key string. */
public final class encryption$key__GT_secretkey extends AFunction {
    public Object invoke(Object key) {
        try {
            return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(((String) key).getBytes(StandardCharsets.UTF_8)), "AES");
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
