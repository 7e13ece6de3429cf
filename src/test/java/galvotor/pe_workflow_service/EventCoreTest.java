/*
 * Tests two parts of event handling: that the event processor and step-interface protocol
 * functions reach their implementations, and that a stored event reaches every handler registered
 * on the bus even when each handler throws. The second test resets the database, inserts an event,
 * runs a processor on its id and waits on the returned Future before checking what the handlers
 * recorded. Processors are shut down at the end so their threads do not outlive the test.
 */
package galvotor.pe_workflow_service;

import static galvotor.pe_workflow_service.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface;
import java.util.*;
import java.util.concurrent.Future;
import org.junit.jupiter.api.Test;

class EventCoreTest {
    static final String EVENT_PROCESSOR = "galvotor.pe-workflow-service.event-processor", BUS = "galvotor.pe-workflow-service.event-bus";

    @Test
    void protocolFunctionsDispatchToImplementations() {
        // A processor built with no db and no bus still reports it is not terminated, then
        // shutdown with 5 must answer true and leave it terminated.
        Object processor = fn(EVENT_PROCESSOR, "create-event-processor!").invoke(null, null, 1);
        assertEquals(false, fn(EVENT_PROCESSOR, "isTerminated").invoke(processor));
        assertEquals(true, fn(EVENT_PROCESSOR, "shutdown").invoke(processor, 5));
        assertEquals(true, fn(EVENT_PROCESSOR, "isTerminated").invoke(processor));
        // Each method tags its result with its own name and one of its arguments, so every
        // assertion shows both which method the protocol function dispatched to and that the
        // argument arrived in its position.
        StepInterface s = new StepInterface() {
            public Object step(Object db, Object run, Object step) { return List.of("step", step); }
            public Object event(Object db, Object run, Object i, Object e) { return List.of("event", e); }
            public Object stop(Object db, Object run, Object i) { return List.of("stop", i); }
        };
        String ns = "galvotor.pe-workflow-service.step.protocols.step-interface";
        assertEquals(List.of("step", 1), fn(ns, "step").invoke(s, null, null, 1));
        assertEquals(List.of("event", 2), fn(ns, "event").invoke(s, null, null, 0, 2));
        assertEquals(List.of("stop", 3), fn(ns, "stop").invoke(s, null, null, 3));
    }

    @Test
    void storedEventReachesEveryHandlerDespiteFailures() throws Exception {
        Object db = resetDb();
        Object bus = fn(BUS, "create-event-bus!").invoke();
        List<Object> seen = Collections.synchronizedList(new ArrayList<>());
        // Both handlers record the payload and then throw, so the second entry in seen proves one
        // failing handler does not stop delivery to the next.
        for (String name : new String[] {"first", "second"}) {
            fn(BUS, "register-handler!").invoke(bus, RT.map(Keyword.intern("describe"), name,
                    Keyword.intern("handleEvent"), new AFunction() {
                        public Object invoke(Object event) {
                            seen.add(RT.get(event, Keyword.intern("payload")));
                            throw new IllegalStateException(name + " fails");
                        }
                    }));
        }
        // A handler map with no :describe and a number as :handleEvent must be refused when it is
        // registered.
        assertThrows(Exception.class, () -> fn(BUS, "register-handler!").invoke(bus, edn("{:handleEvent 1}")));
        Object event = fn("galvotor.pe-workflow-service.postgres.events", "insert-event!").invoke(db,
                edn("{:description \"test\" :workflow_step_index nil :payload {:type \"ping\"}}"));
        Object processor = fn(EVENT_PROCESSOR, "create-event-processor!").invoke(db, bus, 2);
        ((Future<?>) fn(EVENT_PROCESSOR, "processEvent").invoke(processor, RT.get(event, Keyword.intern("id")))).get();
        // Two equal payloads, one per handler; seen is a synchronized list because the handlers
        // may run on the processor's threads.
        assertEquals(List.of(edn("{:type \"ping\"}"), edn("{:type \"ping\"}")), seen);
        fn(EVENT_PROCESSOR, "shutdown").invoke(processor, 5);
    }
}
