/*
 * Checks every input of every step against the names the workflow's :constants and :variables maps
 * define, returning false at the first input that names nothing.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** True when each step input's :value names a key of :constants or :variables, as its :source says. */
public final class schemas$step_inputs_reference_workflow_inputs_QMARK_ extends AFunction {
    public Object invoke(Object workflow) {
        Object constants = RT.get(workflow, Keyword.intern("constants"));
        Object variables = RT.get(workflow, Keyword.intern("variables"));
        for (ISeq steps = RT.seq(RT.get(workflow, Keyword.intern("steps"))); steps != null; steps = steps.next())
            for (ISeq in = RT.seq(RT.vals(RT.get(steps.first(), Keyword.intern("inputs")))); in != null; in = in.next()) {
                Object input = in.first();
                // Any source other than "constant", including a missing one, is looked up in
                // :variables.
                Object defined = "constant".equals(RT.get(input, Keyword.intern("source"))) ? constants : variables;
                // The :value string becomes a keyword for the lookup, so value "port" with source
                // "constant" needs :port in :constants.
                if (RT.contains(defined, Keyword.intern((String) RT.get(input, Keyword.intern("value")))) != Boolean.TRUE) return false;
            }
        return true;
    }
}
