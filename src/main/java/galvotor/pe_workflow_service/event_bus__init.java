/*
 * Registers the namespace galvotor.pe-workflow-service.event-bus when the class loads. __init0
 * interns the create-event-bus! var with its metadata, and load then enters the namespace, runs
 * its setup functions and binds that var to a function object. The static initializer runs the two
 * in that order, inside pushed namespace and class-loader bindings.
 */
package galvotor.pe_workflow_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class event_bus__init
{

    public static Var inNsVar;
    public static AFn nsName;
    public static AFn clojureCoreName;
    public static Var createEventBusVar;
    public static AFn createEventBusMeta;


    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
    {
        throw (T) x;
    }

    public static void load()
    {
        try
        {
            ((IFn) inNsVar.getRawRoot()).invoke(nsName);
            ((IFn) new event_bus$loading__6814__auto____28519()).invoke();
            // Skipped for clojure.core; otherwise the callable runs as one STM transaction.
            if (!((Symbol) nsName).equals(clojureCoreName))
                LockingTransaction.runInTransaction((Callable) new event_bus$fn__28521());
            ((IFn) new event_bus$fn__28523()).invoke();
            ((IFn) new event_bus$fn__28525()).invoke();
            // The var is bound last, after the setup functions have run.
            Var v = createEventBusVar;
            v.setMeta((IPersistentMap) createEventBusMeta);
            v.bindRoot(new event_bus$create_event_bus_BANG_());
        }
        catch(Throwable x)
        {
            // Checked exceptions leave unwrapped through the erased cast in rethrow.
            throw rethrow(x);
        }
    }

    public static void __init0()
    {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsName = (AFn)Symbol.intern(null, "galvotor.pe-workflow-service.event-bus");
        clojureCoreName = (AFn)Symbol.intern(null, "clojure.core");
        createEventBusVar = (Var)RT.var("galvotor.pe-workflow-service.event-bus", "create-event-bus!");
        // The empty arglist tuple records that create-event-bus! takes no arguments.
        createEventBusMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
Tuple.create()
        })), RT.keyword(null, "doc"), "Create a new instance of ConcreteEventBus with an empty set of registered subscribers.", RT.keyword(null, "line"), Integer.valueOf(41), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/event_bus.clj");
    }

    static 
    {
        __init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.event_bus__init").getClassLoader());
        try
        {
        	load();
        } finally {
            // Popped in finally so the pushed bindings never outlive class initialization.
            Var.popThreadBindings();
        }
    }
}
