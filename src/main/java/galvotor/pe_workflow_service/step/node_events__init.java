/*
 * Creates the galvotor.pe-workflow-service.step.node-events namespace on first class
 * initialization. initConstants interns the names, builds the metadata and builds a set of three
 * event strings. load switches into the namespace, binds node-events to that set, and then runs
 * five anonymous forms in order. The static block pushes namespace and loader bindings around load
 * and pops them even if it throws.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Namespace loader for galvotor.pe-workflow-service.step.node-events; it binds one public set
 * and then runs five top-level forms.
 */
public class node_events__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var nodeEventsVar;
    public static AFn nodeEventsMeta;
    /**
     * Root for node-events, filled by initConstants and bound unchanged by load.
     */
    public static AFn nodeEventsRoot;

    static {
        initConstants();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.step.node_events__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            new node_events$loading__6814__auto____30254().invoke();
            if(!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new node_events$fn__30256());
            }

            Var nodeEvents = nodeEventsVar;
            nodeEvents.setMeta((IPersistentMap) nodeEventsMeta);
            // node-events is public, with no :private key, and holds three strings: node_finished,
            // node_failed and node_running. As a hash set it has no order, and calling it with a
            // string returns that string when present and nil otherwise.
            nodeEvents.bindRoot(nodeEventsRoot);
            // These five forms run after node-events is bound, so any of them can use the set
            // during load.
            new node_events$fn__30269().invoke();
            new node_events$fn__30300().invoke();
            new node_events$fn__30328().invoke();
            new node_events$fn__30356().invoke();
            new node_events$fn__30384().invoke();
        } catch(Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern((String) null, "galvotor.pe-workflow-service.step.node-events");
        clojureCoreSymbol = (AFn) Symbol.intern((String) null, "clojure.core");
        nodeEventsVar = RT.var("galvotor.pe-workflow-service.step.node-events", "node-events");
        nodeEventsMeta = (AFn) RT.map(Keyword.intern((String) null, "line"), Integer.valueOf(9), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "galvotor/pe_workflow_service/step/node_events.clj");
        nodeEventsRoot = (AFn) PersistentHashSet.create("node_finished", "node_failed", "node_running");
    }
}
