package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The data with every list or seq, at any depth, turned into a vector. */
public final class utils$list__GT_vec extends AFunction {
    public Object invoke(Object data) {
        return ((IFn) RT.var("clojure.walk", "postwalk").getRawRoot()).invoke(new AFunction() {
            public Object invoke(Object x) {
                return x instanceof ISeq || x instanceof IPersistentList ? LazilyPersistentVector.create(x) : x;
            }
        }, data);
    }
}
