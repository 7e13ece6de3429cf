/*
 * Drives the encryption namespace through its vars: sensitive constants and variables are
 * encrypted and decrypted back under a generated key, AES text encrypted under one key fails to
 * decrypt under another, and load-or-create-key! returns the same key when called twice with one
 * path. Each test builds its own key or temp directory, so the tests share no state.
 */
package galvotor.pe_workflow_service;

import static galvotor.pe_workflow_service.TestSupport.edn;
import static galvotor.pe_workflow_service.TestSupport.fn;
import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import java.nio.file.Path;
import javax.crypto.AEADBadTagException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EncryptionTest {
    static final String NS = "galvotor.pe-workflow-service.encryption";

    /**
     * Reads two levels down, so at(enc, "pw", "value") is the :value of the :pw entry, and nil
     * when either level is missing.
     */
    static Object at(Object m, String k1, String k2) {
        return RT.get(RT.get(m, Keyword.intern(k1)), Keyword.intern(k2));
    }

    /**
     * The cast expects encrypted? to answer a Boolean; a nil result would make the unboxing throw
     * NullPointerException.
     */
    static boolean encrypted(Object v) {
        return (Boolean) fn(NS, "encrypted?").invoke(v);
    }

    @Test
    void sensitiveConstantsAndVariablesEncryptAndDecryptBack() {
        String key = (String) fn(NS, "generate-key").invoke();
        Object constants = edn("{:pw {:type \"sensitive\" :value \"s3cret\"} :host {:type \"string\" :value \"h\"}}");
        Object enc = fn(NS, "encrypt-constants").invoke(constants, key);
        // Only the sensitive :pw value must turn into ciphertext; the string-typed :host entry
        // must come through equal to the input.
        assertTrue(encrypted(at(enc, "pw", "value")));
        assertFalse(at(enc, "pw", "value").toString().contains("s3cret"));
        assertEquals(RT.get(constants, Keyword.intern("host")), RT.get(enc, Keyword.intern("host")));
        // Encrypting an already encrypted map must give back an equal map, so a repeated call does
        // not change the values.
        assertEquals(enc, fn(NS, "encrypt-constants").invoke(enc, key));
        assertEquals(constants, fn(NS, "decrypt-constants").invoke(enc, key));

        // For a sensitive variable both :default and :value are encrypted, while the integer :n is
        // left alone; decryption must restore the whole map.
        Object vars = edn("{:token {:type \"sensitive\" :default \"d\" :value \"v\"} :n {:type \"integer\" :value 3}}");
        Object encVars = fn(NS, "encrypt-variables").invoke(vars, key);
        assertTrue(encrypted(at(encVars, "token", "default")) && encrypted(at(encVars, "token", "value")));
        assertFalse(encrypted(at(encVars, "n", "value")));
        assertEquals(vars, fn(NS, "decrypt-variables").invoke(encVars, key));
    }

    @Test
    void decryptingWithAnotherKeyFails() {
        IFn secretKey = fn(NS, "key->secretkey");
        Object enc = fn(NS, "aes-encrypt").invoke(secretKey.invoke("one"), "text");
        assertEquals("text", fn(NS, "aes-decrypt").invoke(secretKey.invoke("one"), enc));
        // The wrong key surfaces as AEADBadTagException, the tag check failure of an authenticated
        // cipher, rather than as wrong plain text.
        assertThrows(AEADBadTagException.class, () -> fn(NS, "aes-decrypt").invoke(secretKey.invoke("two"), enc));
    }

    @Test
    void loadOrCreateKeyKeepsTheKeyItCreated(@TempDir Path dir) {
        IFn load = fn(NS, "load-or-create-key!");
        String key = (String) load.invoke(dir.resolve("ssl/key").toString());
        assertEquals(86, key.length());
        // The second call must read back the key the first call made instead of generating a new
        // one.
        assertEquals(key, load.invoke(dir.resolve("ssl/key").toString()));
    }
}
