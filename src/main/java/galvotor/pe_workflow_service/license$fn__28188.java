package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Registers galvotor.pe-workflow-service.license in *loaded-libs*. */
public final class license$fn__28188 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").getRawRoot(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-workflow-service.license"));
    }
}
