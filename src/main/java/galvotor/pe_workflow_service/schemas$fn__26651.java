package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.regex.Pattern;

/** The UuidAsString predicate: a string that is a whole uuid-regex match. */
public final class schemas$fn__26651 extends AFunction {
    public Object invoke(Object s) {
        return s instanceof String str
                && ((Pattern) RT.var("galvotor.pe-workflow-service.schemas", "uuid-regex").getRawRoot()).matcher(str).matches();
    }
}
