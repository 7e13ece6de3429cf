package galvotor.pe_workflow_service.event_handlers;

import clojure.lang.*;

/** Defines register-workflow-runner! [bus options]: subscribes the callback and control handlers to the bus. */
public final class workflow_runner$fn__29746 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "register-workflow-runner!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object bus, Object options) {
                IFn register = RT.var("galvotor.pe-workflow-service.event-bus", "register-handler!");
                IFn partial = RT.var("clojure.core", "partial");
                register.invoke(bus, RT.map(Keyword.intern("describe"), "workflow runner: step callbacks", Keyword.intern("handleEvent"),
                        partial.invoke(RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "handle-callback-event").getRawRoot(), options)));
                return register.invoke(bus, RT.map(Keyword.intern("describe"), "workflow runner: stop and timeout", Keyword.intern("handleEvent"),
                        partial.invoke(RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "handle-control-event").getRawRoot(), options)));
            }
        });
        return v;
    }
}
