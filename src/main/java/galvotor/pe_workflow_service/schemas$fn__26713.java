package galvotor.pe_workflow_service;

import clojure.lang.*;

/** StepScope branch predicate: the scope has :nodes (subclasses test another key). */
public class schemas$fn__26713 extends AFunction {
    final Keyword key;

    public schemas$fn__26713() {
        this("nodes");
    }

    schemas$fn__26713(String key) {
        this.key = Keyword.intern(key);
    }

    public Object invoke(Object scope) {
        return RT.get(scope, key) != null;
    }
}
