/*
 * Encrypts a string with AES-GCM and exposes crypt, which aes-decrypt reuses with DECRYPT_MODE, so
 * both directions share one cipher setup and tag length. Each call draws a fresh 12-byte IV from
 * the shared SecureRandom and base64-encodes the IV and ciphertext into the map that encrypted?
 * recognizes.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import javax.crypto.*;
import javax.crypto.spec.GCMParameterSpec;

/** AES-GCM encryption of the plaintext under a random IV: {:iv .. :ciphertext ..} in url-safe base64. */
public final class encryption$aes_encrypt extends AFunction {
    static final String NS = "galvotor.pe-workflow-service.encryption";

    public Object invoke(Object key, Object plaintext) {
        byte[] iv = new byte[12];
        ((SecureRandom) RT.var(NS, "secure-random-instance").getRawRoot()).nextBytes(iv);
        IFn b64 = (IFn) RT.var(NS, "b64-encode").getRawRoot();
        return RT.map(Keyword.intern("iv"), b64.invoke(iv),
                Keyword.intern("ciphertext"), b64.invoke(crypt(Cipher.ENCRYPT_MODE, key, iv, ((String) plaintext).getBytes(StandardCharsets.UTF_8))));
    }

    /** Runs AES-GCM with tag-len-bits in the mode over the input. */
    static byte[] crypt(int mode, Object key, byte[] iv, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // On encrypt, GCM appends its tag to the ciphertext; on decrypt it checks the tag, so
            // a wrong key or altered data throws AEADBadTagException.
            cipher.init(mode, (SecretKey) key, new GCMParameterSpec(RT.intCast(RT.var(NS, "tag-len-bits").getRawRoot()), iv));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
