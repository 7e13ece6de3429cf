package galvotor.pe_workflow_service.step;

import clojure.lang.*;
import java.sql.SQLException;

/** The keyword of the exception's SQL state when it is one of the code vars, else nil. */
public final class utils$translate_postgres_exception_codes extends AFunction {
    static final String[] NAMES = {"foreign-key-violation", "uniqueness-violation", "transaction-rollback", "serialization-failure"};

    public Object invoke(Object e) {
        String state = ((SQLException) e).getSQLState();
        for (String n : NAMES) {
            if (Util.equiv(state, RT.var("galvotor.pe-workflow-service.step.utils", n + "-code").getRawRoot())) return Keyword.intern(n);
        }
        return null;
    }
}
