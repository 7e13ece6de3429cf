/*
 * Binds resolve-inputs to a function that walks the step's :inputs map. It builds a new map with
 * the same keys, each value replaced by resolve-input's lookup in the run.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;
import java.util.Map;

/** Defines resolve-inputs [run step]: the step's :inputs with each input resolved against the run. */
public final class utils$fn__30507 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "resolve-inputs");
        v.bindRoot(new AFunction() {
            public Object invoke(Object run, Object step) {
                // Starting from an empty map means a step without :inputs resolves to {}, not nil.
                IPersistentMap m = PersistentArrayMap.EMPTY;
                for (ISeq s = RT.seq(RT.get(step, Keyword.intern("inputs"))); s != null; s = s.next()) {
                    Map.Entry e = (Map.Entry) s.first();
                    m = m.assoc(e.getKey(), RT.var("galvotor.pe-workflow-service.step.utils", "resolve-input").invoke(run, e.getValue()));
                }
                return m;
            }
        });
        return v;
    }
}
