/*
 * Runs the encryption namespace's ns form: refers clojure.core, then requires
 * galvotor.kitchensink.time and the service utils namespace, which supplies the log-and-throw+
 * that random-bytes uses.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.encryption: refers clojure.core, requires what it calls. */
public final class encryption$loading__6814__auto____26639 extends AFunction {
    public Object invoke() {
        ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
        IFn require = (IFn) RT.var("clojure.core", "require").getRawRoot();
        require.invoke(Symbol.intern("galvotor.kitchensink.time"));
        return require.invoke(Symbol.intern("galvotor.pe-workflow-service.utils"));
    }
}
