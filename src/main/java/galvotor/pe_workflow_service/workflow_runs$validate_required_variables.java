package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.ArrayList;

/** Throws the invalid-payload error naming the workflow's required variables that vars lacks. */
public final class workflow_runs$validate_required_variables extends AFunction {
    public Object invoke(Object workflow, Object vars) {
        ArrayList<Object> missing = new ArrayList<>();
        for (ISeq s = RT.seq(RT.get(workflow, Keyword.intern("variables"))); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            if (RT.booleanCast(RT.get(e.val(), Keyword.intern("required"))) && !RT.booleanCast(RT.contains(vars, e.key()))) missing.add(((Keyword) e.key()).getName());
        }
        return fail("Missing required variables: ", missing);
    }

    /** Throws the invalid-payload error with msg followed by the names, when there are any. */
    static Object fail(String msg, java.util.List<Object> names) {
        if (names.isEmpty()) return null;
        return RT.var("galvotor.pe-workflow-service.utils", "log-and-throw+").invoke(RT.map(
                Keyword.intern("kind"), Keyword.intern("invalid-payload"), Keyword.intern("msg"), msg + String.join(", ", (java.util.List) names)));
    }
}
