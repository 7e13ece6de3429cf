package galvotor.pe_workflow_service;

import clojure.lang.*;
import org.postgresql.util.PGobject;

/** Replaces the non-nil value under each of ks by a jsonb PGobject of its JSON. */
public final class utils$obj_vals__GT_jsonb extends AFunction {
    public Object invoke(Object m, Object ks) {
        for (ISeq s = RT.seq(ks); s != null; s = s.next()) {
            Object v = RT.get(m, s.first());
            if (v != null) {
                PGobject o = new PGobject();
                o.setType("jsonb");
                try {
                    o.setValue((String) ((IFn) RT.var("clojure.data.json", "write-str").getRawRoot()).invoke(v));
                } catch (java.sql.SQLException e) {
                    throw Util.sneakyThrow(e);
                }
                m = RT.assoc(m, s.first(), o);
            }
        }
        return m;
    }
}
