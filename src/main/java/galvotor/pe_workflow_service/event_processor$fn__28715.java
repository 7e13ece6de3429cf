package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_processor.EventProcessor;

/** Method builder of shutdown: calls the interface method when this implements it, else the extended implementation. */
public final class event_processor$fn__28715 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object self, Object wait) {
                return self instanceof EventProcessor ? ((EventProcessor) self).shutdown(wait)
                        : ((IFn) RT.var("clojure.core", "find-protocol-method").invoke(
                                RT.var("galvotor.pe-workflow-service.event-processor", "EventProcessor").getRawRoot(), Keyword.intern("shutdown"), self)).invoke(self, wait);
            }
        };
    }
}
