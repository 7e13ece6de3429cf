package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Defines key-id [key-str]: a UUID derived from the key, stored beside what it encrypts. */
public final class encryption$fn__28310 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.encryption", "key-id");
        v.bindRoot(new AFunction() {
            public Object invoke(Object key) {
                return UUID.nameUUIDFromBytes(((String) key).getBytes(StandardCharsets.UTF_8));
            }
        });
        return v;
    }
}
