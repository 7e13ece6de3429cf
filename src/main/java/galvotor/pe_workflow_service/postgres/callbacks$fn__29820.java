/*
 * Binds get-callback with its arglists metadata. It selects the callbacks row with the id,
 * converts it, and decrypts its secret with the given key.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines get-callback: the Callback with the id, its secret decrypted, or nil. */
public final class callbacks$fn__29820 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.callbacks", "get-callback");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db encryption-key id])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object key, Object id) {
                Object callback = RT.first(callbacks$process_callback_row.callbacks(db, RT.vector("SELECT * FROM callbacks WHERE id = ?", id)));
                Keyword secret = Keyword.intern("secret_key");
                // When no row matches, the first of the empty result is nil. nil is then returned
                // without trying to decrypt.
                return callback == null ? null : RT.assoc(callback, secret, workflow_tokens$fn__29949.decrypt(key, RT.get(callback, secret)));
            }
        });
        return v;
    }
}
