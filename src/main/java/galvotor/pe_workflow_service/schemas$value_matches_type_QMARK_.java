package galvotor.pe_workflow_service;

import clojure.lang.*;

/** True when a constant's :value fits its :type (string and sensitive: a string; integer; boolean). */
public final class schemas$value_matches_type_QMARK_ extends AFunction {
    public Object invoke(Object constant) {
        Object value = RT.get(constant, Keyword.intern("value"));
        switch ((String) RT.get(constant, Keyword.intern("type"))) {
            case "string": case "sensitive": return value instanceof String;
            case "integer": return Util.isInteger(value);
            case "boolean": return value instanceof Boolean;
            default: return false;
        }
    }
}
