package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.UUID;

/** The UUID the string names, or the string itself when it is no UUID (such as "*"). */
public final class utils$maybe_coerce_workflow_instance_to_uuid extends AFunction {
    public Object invoke(Object id) {
        try {
            return UUID.fromString((String) id);
        } catch (IllegalArgumentException e) {
            return id;
        }
    }
}
