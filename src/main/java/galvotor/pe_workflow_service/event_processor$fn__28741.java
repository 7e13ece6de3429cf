package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_processor.EventProcessor;

/** Method builder of isTerminated: calls the interface method when this implements it, else the extended implementation. */
public final class event_processor$fn__28741 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object self) {
                return self instanceof EventProcessor ? ((EventProcessor) self).isTerminated()
                        : ((IFn) RT.var("clojure.core", "find-protocol-method").invoke(
                                RT.var("galvotor.pe-workflow-service.event-processor", "EventProcessor").getRawRoot(), Keyword.intern("isTerminated"), self)).invoke(self);
            }
        };
    }
}
