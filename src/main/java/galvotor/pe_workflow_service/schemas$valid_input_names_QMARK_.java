package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.regex.Pattern;

/** True when every key of m names a valid input (matches input-name-regex). */
public final class schemas$valid_input_names_QMARK_ extends AFunction {
    public Object invoke(Object m) {
        Pattern p = (Pattern) RT.var("galvotor.pe-workflow-service.schemas", "input-name-regex").getRawRoot();
        for (ISeq s = RT.seq(RT.keys(m)); s != null; s = s.next())
            if (!p.matcher(((Keyword) s.first()).sym.toString()).matches()) return false;
        return true;
    }
}
