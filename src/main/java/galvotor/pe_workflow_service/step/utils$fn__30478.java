package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines resolve-input [run input]: the :value of the constant or variable the input names. */
public final class utils$fn__30478 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "resolve-input");
        v.bindRoot(new AFunction() {
            public Object invoke(Object run, Object input) {
                return RT.get(entry(run, input), Keyword.intern("value"));
            }
        });
        return v;
    }

    /** The run's constant or variable ({:type :value ..}) that the input names. */
    public static Object entry(Object run, Object input) {
        Object source = Util.equiv(RT.get(input, Keyword.intern("source")), "constant") ? Keyword.intern("constants") : Keyword.intern("variables");
        return RT.get(RT.get(run, source), Keyword.intern((String) RT.get(input, Keyword.intern("value"))));
    }
}
