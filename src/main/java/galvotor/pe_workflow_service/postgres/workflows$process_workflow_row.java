package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;
import java.sql.Timestamp;
import java.util.Map;

/** A workflows row as data: jsonb parsed, sensitive values decrypted, timestamps as Instants, nil fields gone. */
public final class workflows$process_workflow_row extends AFunction {
    static final Keyword CONSTANTS = Keyword.intern("constants"), VARIABLES = Keyword.intern("variables");

    public Object invoke(Object row, Object key) {
        return process(RT.var("galvotor.pe-workflow-service.postgres.workflows", "workflow-jsonb-converter"), row, key);
    }

    /** The row through the converter, its constants and variables decrypted, timestamps as Instants, nil fields gone (runs too). */
    static Object process(IFn converter, Object row, Object key) {
        Object r = converter.invoke(row);
        r = RT.assoc(r, CONSTANTS, RT.var("galvotor.pe-workflow-service.encryption", "decrypt-constants").invoke(RT.get(r, CONSTANTS), key));
        r = RT.assoc(r, VARIABLES, RT.var("galvotor.pe-workflow-service.encryption", "decrypt-variables").invoke(RT.get(r, VARIABLES), key));
        return RT.var("galvotor.pe-workflow-service.utils", "remove-nil-fields").invoke(instants(r));
    }

    /** The row with every java.sql.Timestamp value turned into a java.time.Instant. */
    static Object instants(Object row) {
        Object r = row;
        for (ISeq s = RT.seq(row); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            if (e.getValue() instanceof Timestamp t) r = RT.assoc(r, e.getKey(), t.toInstant());
        }
        return r;
    }
}
