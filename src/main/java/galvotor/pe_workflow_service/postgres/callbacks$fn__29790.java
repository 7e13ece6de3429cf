/*
 * Binds insert-callback! with its arglists metadata. It keeps the storable keys of the callback,
 * encrypts the secret under the given key and records that key's id. It then turns data into
 * jsonb, inserts the row and converts the row that comes back. Only the encrypted secret reaches
 * the table.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** Defines insert-callback!: stores {:workflow_id :workflow_run_id :workflow_step_index :secret_key :data} with the secret encrypted; answers the Callback. */
public final class callbacks$fn__29790 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.postgres.callbacks", "insert-callback!");
        v.setMeta((IPersistentMap) RT.readString("{:arglists ([db encryption-key callback])}"));
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object key, Object callback) {
                Keyword secret = Keyword.intern("secret_key");
                // Only these four keys are kept, so any other key in the callback is dropped
                // before the insert.
                Object row = RT.var("clojure.core", "select-keys").invoke(callback, RT.readString("[:workflow_id :workflow_run_id :workflow_step_index :data]"));
                row = RT.assoc(RT.assoc(row, secret, workflow_tokens$fn__29949.encrypt(key, RT.get(callback, secret))),
                        Keyword.intern("encryption_key_id"), RT.var("galvotor.pe-workflow-service.encryption", "key-id").invoke(key));
                row = RT.var("galvotor.pe-workflow-service.utils", "obj-vals->jsonb").invoke(row, RT.vector(Keyword.intern("data")));
                row = RT.var("galvotor.pe-workflow-service.postgres.callbacks", "process-callback-row").invoke(
                        RT.first(RT.var("clojure.java.jdbc", "insert!").invoke(db, Keyword.intern("callbacks"), row)));
                // The plain secret is taken from the input rather than the stored row, so the
                // caller gets a usable secret without a decrypt.
                return RT.assoc(row, secret, RT.get(callback, secret));
            }
        });
        return v;
    }
}
