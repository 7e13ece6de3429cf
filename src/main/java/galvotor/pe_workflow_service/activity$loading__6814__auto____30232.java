/*
 * Runs the activity namespace's ns form, which only refers the public vars of clojure.core into
 * it.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The ns form of galvotor.pe-workflow-service.activity. */
public final class activity$loading__6814__auto____30232 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
    }
}
