/*
 * Builds the dispatcher for the protocol's stop method, taking self, db, run id and step index.
 * Direct interface implementers are called at once, and any other value goes through its extended
 * protocol implementation.
 */
package galvotor.pe_workflow_service.step.protocols;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface;

/** Method builder of stop: calls the interface method when this implements it, else the extended implementation. */
public final class step_interface$fn__30432 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object self, Object db, Object runId, Object index) {
                // find-protocol-method reads the StepInterface var's current root on each call, so
                // extensions added after this function was built are still found.
                return self instanceof StepInterface ? ((StepInterface) self).stop(db, runId, index)
                        : ((IFn) RT.var("clojure.core", "find-protocol-method").invoke(
                                RT.var("galvotor.pe-workflow-service.step.protocols.step-interface", "StepInterface").getRawRoot(), Keyword.intern("stop"), self)).invoke(self, db, runId, index);
            }
        };
    }
}
