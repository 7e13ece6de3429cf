/*
 * Binds register-workflow-runner! to a function that subscribes two handlers to the event bus. The
 * first is built for callback events and the second for control events. Each handler looks up its
 * workflow-runner function by name when an event arrives. It then calls that function with the
 * options and the event inside with-db-retries. The result of the second registration is what the
 * function returns.
 */
package galvotor.pe_workflow_service.event_handlers;

import clojure.lang.*;

/** Defines register-workflow-runner! [bus options]: subscribes the callback and control handlers to the bus, each event's work retried by with-db-retries. */
public final class workflow_runner$fn__29746 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "register-workflow-runner!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object bus, Object options) {
                IFn register = RT.var("galvotor.pe-workflow-service.event-bus", "register-handler!");
                register.invoke(bus, RT.map(Keyword.intern("describe"), "workflow runner: step callbacks", Keyword.intern("handleEvent"),
                        handler("handle-callback-event", options)));
                return register.invoke(bus, RT.map(Keyword.intern("describe"), "workflow runner: stop and timeout", Keyword.intern("handleEvent"),
                        handler("handle-control-event", options)));
            }
        });
        return v;
    }

    static IFn handler(String name, Object options) {
        return new AFunction() {
            public Object invoke(Object event) {
                return RT.var("galvotor.pe-workflow-service.step.utils", "with-db-retries").invoke(new AFunction() {
                    public Object invoke() {
                        // The var is looked up again on every event. A new root bound to the named
                        // handler therefore takes effect without registering the handler again.
                        return RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", name).invoke(options, event);
                    }
                });
            }
        };
    }
}
