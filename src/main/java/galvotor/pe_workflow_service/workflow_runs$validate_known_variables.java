package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.ArrayList;

/** Throws the invalid-payload error naming the variables in vars the workflow does not define. */
public final class workflow_runs$validate_known_variables extends AFunction {
    public Object invoke(Object workflow, Object vars) {
        ArrayList<Object> unknown = new ArrayList<>();
        for (ISeq s = RT.keys(vars); s != null; s = s.next())
            if (!RT.booleanCast(RT.contains(RT.get(workflow, Keyword.intern("variables")), s.first()))) unknown.add(((Keyword) s.first()).getName());
        return workflow_runs$validate_required_variables.fail("Unknown variables: ", unknown);
    }
}
