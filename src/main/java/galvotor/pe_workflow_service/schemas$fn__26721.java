package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Step branch predicate: the step's :type is "task" (subclasses test another type). */
public class schemas$fn__26721 extends AFunction {
    final String type;

    public schemas$fn__26721() {
        this("task");
    }

    schemas$fn__26721(String type) {
        this.type = type;
    }

    public Object invoke(Object step) {
        return type.equals(RT.get(step, Keyword.intern("type")));
    }
}
