/*
 * Creates the galvotor.pe-workflow-service.step.ansible namespace when this class is first
 * initialized. initConstants interns in-ns and two symbols, the static block pushes namespace and
 * loader bindings, and load switches into the namespace, runs its loading fn and transaction, then
 * runs two anonymous forms in order, popping the bindings afterwards even on failure.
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
 * Namespace loader for galvotor.pe-workflow-service.step.ansible; its two anonymous top-level
 * forms define ansible-request-body and ->AnsibleStep.
 */
public class ansible__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;

    static {
        initConstants();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.step.ansible__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            new ansible$loading__6814__auto____30252().invoke();
            // The namespace symbol differs from clojure.core, so this branch always runs.
            if(!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new ansible$fn__30883());
            }

            new ansible$fn__30892().invoke();
            new ansible$fn__30911().invoke();
        } catch(Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern((String) null, "galvotor.pe-workflow-service.step.ansible");
        clojureCoreSymbol = (AFn) Symbol.intern((String) null, "clojure.core");
    }
}
