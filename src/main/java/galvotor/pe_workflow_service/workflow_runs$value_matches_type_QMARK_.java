package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Whether a variable value is of the given type: a string for string, sensitive and enum, an integer or a boolean. */
public final class workflow_runs$value_matches_type_QMARK_ extends AFunction {
    public Object invoke(Object value, Object type) {
        if ("integer".equals(type)) return value instanceof Long || value instanceof Integer || value instanceof BigInt;
        if ("boolean".equals(type)) return value instanceof Boolean;
        return value instanceof String;
    }
}
