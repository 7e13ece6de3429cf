/*
 * Runs the schemas namespace setup: refers clojure.core, then requires schema.core, which the
 * schema builders call through vars.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form: refers clojure.core and requires schema.core. */
public final class schemas$loading__6814__auto____26641 extends AFunction {
    public Object invoke() {
        ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
        return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("schema.core"));
    }
}
