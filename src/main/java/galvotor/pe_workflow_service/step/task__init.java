/*
 * Creates the galvotor.pe-workflow-service.step.task namespace on first class initialization.
 * initConstants fills the three fields, and load switches into the namespace, runs the loading fn
 * and the transaction, then runs one anonymous form. The static block wraps load in pushed
 * namespace and loader bindings and always pops them.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Namespace loader for galvotor.pe-workflow-service.step.task; one anonymous top-level form
 * follows namespace registration.
 */
public class task__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;

    static {
        initConstants();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.step.task__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            new task$loading__6814__auto____31282().invoke();
            if(!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new task$fn__31284());
            }

            // The only form after setup runs; if it throws, class initialization fails.
            new task$fn__31286().invoke();
        } catch(Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern((String) null, "galvotor.pe-workflow-service.step.task");
        clojureCoreSymbol = (AFn) Symbol.intern((String) null, "clojure.core");
    }
}
