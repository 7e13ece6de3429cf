/*
 * Checks each supplied variable value against its definition in the workflow and collects one
 * message per bad value, then throws once through the shared fail helper.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.ArrayList;

/** Throws the invalid-payload error naming each variable whose value is not of its type or not among its enum options. */
public final class workflow_runs$validate_variable_types extends AFunction {
    public Object invoke(Object workflow, Object vars) {
        ArrayList<Object> wrong = new ArrayList<>();
        IFn matches = (IFn) RT.var("galvotor.pe-workflow-service.workflow-runs", "value-matches-type?").getRawRoot();
        for (ISeq s = RT.seq(vars); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            Object def = RT.get(RT.get(workflow, Keyword.intern("variables")), e.key());
            Object type = RT.get(def, Keyword.intern("type"));
            // Variables the workflow does not define are skipped here, and the type lookup above
            // already tolerates a missing definition.
            if (def == null) continue;
            // Enum options are only checked once the value is a string, so {:color "blue"} with
            // options ["red"] gives "color must be one of" followed by the options.
            if (!RT.booleanCast(matches.invoke(e.val(), type))) wrong.add(((Keyword) e.key()).getName() + " must be of type " + type);
            else if ("enum".equals(type) && !((java.util.Collection) RT.get(def, Keyword.intern("options"))).contains(e.val()))
                wrong.add(((Keyword) e.key()).getName() + " must be one of " + RT.get(def, Keyword.intern("options")));
        }
        // Returns nil when every value passed.
        return workflow_runs$validate_required_variables.fail("Invalid variables: ", wrong);
    }
}
