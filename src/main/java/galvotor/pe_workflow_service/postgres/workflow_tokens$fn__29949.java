package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines insert-workflow-token!: stores a workflow's token encrypted, with its expiration (an Instant or ISO-8601 text). */
public final class workflow_tokens$fn__29949 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.workflow-tokens", "insert-workflow-token!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db encryption-key workflow-id token expiration])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object key, Object workflowId, Object token, Object expiration) {
                return RT.first(RT.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector(
                        "INSERT INTO workflow_tokens (workflow_id, token, expiration) VALUES (?, ?, ?::timestamptz)",
                        workflowId, encrypt(key, token), String.valueOf(expiration))));
            }
        });
        return v;
    }

    /** The plaintext encrypted with the key string, as the JSON text of aes-encrypt's {:iv :ciphertext}. */
    static String encrypt(Object key, Object plaintext) {
        return (String) RT.var("clojure.data.json", "write-str").invoke(RT.var("galvotor.pe-workflow-service.encryption", "aes-encrypt")
                .invoke(RT.var("galvotor.pe-workflow-service.encryption", "key->secretkey").invoke(key), plaintext));
    }

    /** The plaintext of what encrypt gave. */
    static Object decrypt(Object key, Object text) {
        return RT.var("galvotor.pe-workflow-service.encryption", "aes-decrypt").invoke(
                RT.var("galvotor.pe-workflow-service.encryption", "key->secretkey").invoke(key),
                RT.var("clojure.data.json", "read-str").invoke(text, Keyword.intern("key-fn"), RT.var("clojure.core", "keyword").getRawRoot()));
    }

    /** A workflow_tokens row with its token decrypted and its expiration an Instant. */
    static Object row(Object key, Object row) {
        return workflows$process_workflow_row.instants(RT.assoc(row, Keyword.intern("token"), decrypt(key, RT.get(row, Keyword.intern("token")))));
    }
}
