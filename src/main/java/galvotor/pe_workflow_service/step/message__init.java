/*
 * Creates the galvotor.pe-workflow-service.step.message namespace on first class initialization.
 * initConstants fills the three fields, and the static block pushes namespace and loader bindings
 * around load, which switches namespace, runs the loading fn and the transaction, and then runs
 * one form, always popping the bindings.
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
 * Namespace loader for galvotor.pe-workflow-service.step.message; all work happens in a single
 * anonymous top-level form.
 */
public class message__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;

    static {
        initConstants();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.step.message__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            new message$loading__6814__auto____31142().invoke();
            if(!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new message$fn__31144());
            }

            // If this form fails, class initialization aborts, leaving a namespace that in-ns has
            // already created but without what this form defines.
            new message$fn__31146().invoke();
        } catch(Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern((String) null, "galvotor.pe-workflow-service.step.message");
        clojureCoreSymbol = (AFn) Symbol.intern((String) null, "clojure.core");
    }
}
