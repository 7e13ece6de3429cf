/*
 * Binds publish! so an event reaches each registered handler synchronously, in the set's iteration
 * order, through a call to that handler's :handleEvent function.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_bus.ConcreteEventBus;

/** Defines publish! [bus event]: calls every handler's :handleEvent, logging a failure and going on. */
public final class event_bus$fn__28525 extends AFunction {
    static final Keyword HANDLE = Keyword.intern("handleEvent");

    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.event-bus", "publish!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object bus, Object event) {
                // The atom is dereferenced once, so handlers registered during publishing are not
                // called for this event.
                for (ISeq s = RT.seq(((Atom) ((ConcreteEventBus) bus).subscribers).deref()); s != null; s = s.next()) {
                    try {
                        ((IFn) RT.get(s.first(), HANDLE)).invoke(event);
                    } catch (Exception e) {
                        // Only Exceptions are caught; they are logged with the handler's :describe
                        // and the event's :id, the loop moves on to the next handler, and publish!
                        // returns nil.
                        utils$log_and_throw_PLUS_.log("galvotor.pe-workflow-service.event-bus", Keyword.intern("error"),
                                "Event handler " + RT.get(s.first(), Keyword.intern("describe")) + " failed on event " + RT.get(event, Keyword.intern("id")), e);
                    }
                }
                return null;
            }
        });
        return v;
    }
}
