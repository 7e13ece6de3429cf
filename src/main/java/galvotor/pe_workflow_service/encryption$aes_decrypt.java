package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.nio.charset.StandardCharsets;
import javax.crypto.Cipher;

/** The plaintext of an aes-encrypt result; fails when the key or data do not match. */
public final class encryption$aes_decrypt extends AFunction {
    public Object invoke(Object key, Object encrypted) {
        IFn b64 = (IFn) RT.var("galvotor.pe-workflow-service.encryption", "b64-decode").getRawRoot();
        return new String(encryption$aes_encrypt.crypt(Cipher.DECRYPT_MODE, key, (byte[]) b64.invoke(RT.get(encrypted, Keyword.intern("iv"))),
                (byte[]) b64.invoke(RT.get(encrypted, Keyword.intern("ciphertext")))), StandardCharsets.UTF_8);
    }
}
