/*
 * Returns the map without the entries whose value is nil.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.Map;

/** The map without its nil-valued entries. */
public final class utils$remove_nil_fields extends AFunction {
    public Object invoke(Object m) {
        Object r = m;
        for (ISeq s = RT.seq(m); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            // Keys are removed from r while the walk runs over the unchanged m.
            if (e.getValue() == null) r = RT.dissoc(r, e.getKey());
        }
        return r;
    }
}
