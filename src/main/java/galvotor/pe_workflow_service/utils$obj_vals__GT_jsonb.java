package galvotor.pe_workflow_service;

import clojure.lang.*;
import org.postgresql.util.PGobject;

/** Replaces the non-nil value under each of ks by a jsonb PGobject of its JSON. */
public final class utils$obj_vals__GT_jsonb extends AFunction {
    public Object invoke(Object m, Object ks) {
        for (ISeq s = RT.seq(ks); s != null; s = s.next()) {
            Object value = RT.get(m, s.first());
            if (value != null) m = RT.assoc(m, s.first(), pg("jsonb", ((IFn) RT.var("clojure.data.json", "write-str").getRawRoot()).invoke(value)));
        }
        return m;
    }

    /** A PGobject of the given database type holding value. */
    public static PGobject pg(String type, Object value) {
        PGobject o = new PGobject();
        o.setType(type);
        try {
            o.setValue((String) value);
        } catch (java.sql.SQLException e) {
            throw Util.sneakyThrow(e);
        }
        return o;
    }
}
