/*
 * Loads the Clojure namespace galvotor.pe-workflow-service.rbac when this class is initialized.
 * __init0 fills the static fields with the namespace symbols, two var handles, their
 * source-position metadata and their root values. The static block then runs load with namespace
 * and loader bindings pushed. load switches into the namespace, runs its setup functions in a
 * fixed order and binds the two vars' roots between them. Any failure leaves unchecked through
 * rethrow.
 */
package galvotor.pe_workflow_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class rbac__init {
    /**
     * Handle to clojure.core/in-ns, whose root function load calls to make this namespace current
     * before anything is defined in it.
     */
    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn clojureCoreSymbol;

    public static Var tokenGenerateRetriesVar;

    public static AFn tokenGenerateRetriesMeta;

    public static Object tokenGenerateRetriesRoot;

    public static Var tokenSleepTimeBetweenRetriesMsVar;

    public static AFn tokenSleepTimeBetweenRetriesMsMeta;

    public static Object tokenSleepTimeBetweenRetriesMsRoot;

    public static void __init0() {
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        nsSymbol = ((AFn)(Symbol.intern(null, "galvotor.pe-workflow-service.rbac")));
        clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        tokenGenerateRetriesVar = (Var)RT.var("galvotor.pe-workflow-service.rbac", "token-generate-retries");
        tokenGenerateRetriesMeta = ((AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(51), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/rbac.clj"));
        // Autoboxed to a Long, so the var's root is the number 50.
        tokenGenerateRetriesRoot = ((50L));
        tokenSleepTimeBetweenRetriesMsVar = (Var)RT.var("galvotor.pe-workflow-service.rbac", "token-sleep-time-between-retries-ms");
        tokenSleepTimeBetweenRetriesMsMeta = ((AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(52), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/rbac.clj"));
        tokenSleepTimeBetweenRetriesMsRoot = ((200L));
    }

    static {
        __init0();
        // Pushes thread bindings for the current namespace and class loader, using this class's
        // own loader; the finally block pops them even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.rbac__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new rbac$loading__6814__auto____29933()).invoke();
            // Only namespaces other than clojure.core are registered in a transaction
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new rbac$fn__30069());
            }
            ((IFn) new rbac$fn__30078()).invoke();
            ((IFn) new rbac$fn__30105()).invoke();
            // Each var gets its metadata before its root, and both roots (50 and 200) are bound
            // before fn__30134 and fn__30167 run.
            tokenGenerateRetriesVar.setMeta((IPersistentMap) tokenGenerateRetriesMeta);
            tokenGenerateRetriesVar.bindRoot(tokenGenerateRetriesRoot);
            tokenSleepTimeBetweenRetriesMsVar.setMeta((IPersistentMap) tokenSleepTimeBetweenRetriesMsMeta);
            tokenSleepTimeBetweenRetriesMsVar.bindRoot(tokenSleepTimeBetweenRetriesMsRoot);
            ((IFn) new rbac$fn__30134()).invoke();
            ((IFn) new rbac$fn__30167()).invoke();
        } catch (Throwable thrown) {
            // The same throwable object propagates unwrapped, so callers see its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
