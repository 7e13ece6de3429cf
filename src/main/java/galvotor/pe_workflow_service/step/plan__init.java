/*
 * Creates the galvotor.pe-workflow-service.step.plan namespace on first class initialization.
 * initConstants interns in-ns and two symbols, and load switches into the namespace, runs the
 * loading fn and the transaction, then runs four anonymous forms in sequence. The static block
 * wraps load in pushed namespace and loader bindings that it always pops.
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
 * Namespace loader for galvotor.pe-workflow-service.step.plan; all top-level forms are anonymous
 * and run in sequence.
 */
public class plan__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;

    static {
        initConstants();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.step.plan__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            new plan$loading__6814__auto____31160().invoke();
            // Always taken, because the namespace symbol is never clojure.core.
            if(!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new plan$fn__31162());
            }

            // The forms run strictly in this order, and the first one that throws stops the rest.
            new plan$fn__31176().invoke();
            new plan$fn__31209().invoke();
            new plan$fn__31238().invoke();
            new plan$fn__31259().invoke();
        } catch(Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern((String) null, "galvotor.pe-workflow-service.step.plan");
        clojureCoreSymbol = (AFn) Symbol.intern((String) null, "clojure.core");
    }
}
