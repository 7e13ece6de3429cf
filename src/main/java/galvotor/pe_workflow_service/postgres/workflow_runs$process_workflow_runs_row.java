package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** A workflow_runs row as WorkflowRunDB: jsonb as data, constants and variables decrypted, Instants, no nil fields. */
public final class workflow_runs$process_workflow_runs_row extends AFunction {
    static final String ENC = "galvotor.pe-workflow-service.encryption";
    static final Keyword CONSTANTS = Keyword.intern("constants"), VARIABLES = Keyword.intern("variables"),
            CREATED_ON = Keyword.intern("created_on"), COMPLETED_ON = Keyword.intern("completed_on");

    public Object invoke(Object row, Object key) {
        IPersistentMap r = (IPersistentMap) own("workflow-runs-jsonb-converter").invoke(row);
        r = r.assoc(CONSTANTS, fn(ENC, "decrypt-constants").invoke(r.valAt(CONSTANTS), key))
                .assoc(VARIABLES, fn(ENC, "decrypt-variables").invoke(r.valAt(VARIABLES), key))
                .assoc(CREATED_ON, instant(r.valAt(CREATED_ON))).assoc(COMPLETED_ON, instant(r.valAt(COMPLETED_ON)));
        return fn("galvotor.pe-workflow-service.utils", "remove-nil-fields").invoke(r);
    }

    static Object instant(Object t) {
        return t == null ? null : ((java.sql.Timestamp) t).toInstant();
    }

    /** The processed runs a query finds, as a vector. */
    static Object runs(Object db, Object key, Object... sql) {
        IFn f = own("process-workflow-runs-row");
        return rows(db, new AFunction() {
            public Object invoke(Object row) {
                return f.invoke(row, key);
            }
        }, sql);
    }
}
