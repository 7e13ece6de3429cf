/*
 * Loads a small namespace that holds one private var bound to a set of required entitlement names.
 * The static block fills the fields, pushes namespace and loader bindings, runs load and pops the
 * bindings afterward. load enters the namespace, installs its doc map as namespace metadata,
 * registers it and binds the set var.
 */
package galvotor.pe_workflow_service;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Holds only static state; everything runs once, during class initialization.
 */
public class license__init {
    public static Var inNsVar;
    public static AFn licenseNsSymbolWithMeta;
    public static AFn nsDocMeta;
    public static AFn clojureCoreSymbol;
    public static Var entitlementCheckVar;
    public static AFn entitlementCheckMeta;
    public static AFn entitlementSet;

    static {
        // Must run before load, which reads the fields it sets.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.license__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(licenseNsSymbolWithMeta);
            ((AReference)Namespace.find((Symbol) licenseNsSymbolWithMeta)).resetMeta((IPersistentMap) nsDocMeta);
            ((IFn)new license$loading__6814__auto____28186()).invoke();
            // Symbol.equals compares only namespace and name, so the doc metadata attached to
            // licenseNsSymbolWithMeta has no effect on this test.
            if (!(((Symbol) licenseNsSymbolWithMeta).equals(clojureCoreSymbol))) {
                LockingTransaction.runInTransaction(new license$fn__28188());
            }
            entitlementCheckVar.setMeta((IPersistentMap) entitlementCheckMeta);
            // The root is the set value itself, not a function, so readers get a one-element set
            // of strings.
            entitlementCheckVar.bindRoot(entitlementSet);
            ((IFn)new license$fn__28195()).invoke();
        } catch (Throwable t) {
            // Throws the original Throwable unwrapped.
            throw rethrow(t);
        }
        return;
    }

    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // The same doc map is kept separately in nsDocMeta, which load puts on the Namespace
        // object with resetMeta, replacing any metadata the namespace had before.
        licenseNsSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "galvotor.pe-workflow-service.license")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "License entitlement helpers for pe-workflow-service.\n\n  License data is provided by the LicenseClientService from trapperkeeper-services,\n  which handles fetching, caching, and background refresh. This namespace contains\n  only the entitlement-check logic specific to the workflow service."));
        nsDocMeta = (AFn)RT.map(RT.keyword(null, "doc"), "License entitlement helpers for pe-workflow-service.\n\n  License data is provided by the LicenseClientService from trapperkeeper-services,\n  which handles fetching, caching, and background refresh. This namespace contains\n  only the entitlement-check logic specific to the workflow service.");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        entitlementCheckVar = (Var)RT.var("galvotor.pe-workflow-service.license", "entitlement-check");
        entitlementCheckMeta = (AFn)RT.map(RT.keyword(null, "private"), (Object)Boolean.TRUE, RT.keyword(null, "line"), (Object)9, RT.keyword(null, "column"), (Object)1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/license.clj", RT.keyword(null, "doc"), "The set of entitlements required for advanced orchestration functionality.");
        // A hash set: a membership test needs an exact string match, and any duplicate names added
        // here would collapse into one entry.
        entitlementSet = (AFn)PersistentHashSet.create("ADVANCED_ORCHESTRATION");
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }
}
