/*
 * Creates the galvotor.pe-workflow-service.step.proxy namespace on first class initialization.
 * initConstants interns the names and builds the metadata for wrapped-step-fn. load switches into
 * the namespace, runs the loading fn and the transaction, binds wrapped-step-fn, and then runs two
 * anonymous forms that come after it. The static block pushes namespace and loader bindings around
 * load and pops them even on failure.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Namespace loader for galvotor.pe-workflow-service.step.proxy; it binds wrapped-step-fn before
 * the remaining forms run.
 */
public class proxy__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var wrappedStepFnVar;
    /**
     * Metadata for wrapped-step-fn, holding its arglists, doc string and source position, without
     * a :private key.
     */
    public static AFn wrappedStepFnMeta;

    static {
        initConstants();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.step.proxy__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            new proxy$loading__6814__auto____31140().invoke();
            if(!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // The namespace symbol differs from clojure.core, so the transaction always runs.
                LockingTransaction.runInTransaction(new proxy$fn__31314());
            }

            Var wrappedStepFn = wrappedStepFnVar;
            wrappedStepFn.setMeta((IPersistentMap) wrappedStepFnMeta);
            // Bound before the two forms below so that they can call wrapped-step-fn during load;
            // creating the fn object runs none of its body.
            wrappedStepFn.bindRoot(new proxy$wrapped_step_fn());
            new proxy$fn__31323().invoke();
            new proxy$fn__31356().invoke();
        } catch(Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern((String) null, "galvotor.pe-workflow-service.step.proxy");
        clojureCoreSymbol = (AFn) Symbol.intern((String) null, "clojure.core");
        wrappedStepFnVar = RT.var("galvotor.pe-workflow-service.step.proxy", "wrapped-step-fn");
        // A single arity takes step-runner and step-type, and the missing :private key makes the
        // var public to other namespaces.
        wrappedStepFnMeta = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "step-runner"), Symbol.intern((String) null, "step-type"))})), Keyword.intern((String) null, "doc"), "Wraps a step function to add logging and error handling.", Keyword.intern((String) null, "line"), Integer.valueOf(19), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "galvotor/pe_workflow_service/step/proxy.clj");
    }
}
