package galvotor.pe_workflow_service;

import clojure.lang.*;

/** False only for a variable of :type "enum" without :options. */
public final class schemas$is_enum_options_present_QMARK_ extends AFunction {
    public Object invoke(Object variable) {
        return !"enum".equals(RT.get(variable, Keyword.intern("type")))
                || RT.seq(RT.get(variable, Keyword.intern("options"))) != null;
    }
}
