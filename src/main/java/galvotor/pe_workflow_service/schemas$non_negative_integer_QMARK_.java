package galvotor.pe_workflow_service;

import clojure.lang.*;

/** True for a string of decimal digits short enough for a long, such as a limit or offset query parameter. */
public final class schemas$non_negative_integer_QMARK_ extends AFunction {
    public Object invoke(Object maybeInteger) {
        return maybeInteger instanceof String s && s.matches("\\d{1,18}");
    }
}
