/*
 * Loads a Clojure namespace that defines a three-method protocol and two function vars, all at
 * class initialization. The static block first fills every static field with vars, symbols,
 * keywords and metadata maps. It then pushes namespace and class-loader bindings, runs load, and
 * pops the bindings even if load fails. load switches into the namespace, merges the protocol's
 * signature map and per-method builders into the protocol var's root, rebuilds its dispatch, and
 * then binds the two function vars with their metadata.
 */
package galvotor.pe_workflow_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds only static state and is never instantiated; all of its work happens once, when the JVM
 * first initializes the class.
 */
public class event_processor__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Object eventProcessorClass;
    public static Var alterMetaVar;
    public static Var eventProcessorVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    /**
     * List of the three method-name symbols, each carrying :doc and :arglists metadata; it is the
     * input to the assert-same-protocol call in load.
     */
    public static ISeq protocolSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    /**
     * Base protocol map: :on holds the interface name as a symbol, :on-interface the Class object
     * itself, plus :doc. load assoc's :sigs, :var, :method-map and :method-builders onto it before
     * merging the result into the var root.
     */
    public static AFn protocolMap;
    public static Keyword sigsKeyword;
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    /**
     * Maps each method keyword to itself, so every protocol function name is the same as the
     * interface method it dispatches to.
     */
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn shutdownSymbolWithMeta;
    /**
     * Signature map for shutdown; load merges {:protocol <protocol var>} into it and uses the
     * result as the metadata of the shutdown var it interns.
     */
    public static AFn shutdownSig;
    public static Keyword protocolKeyword;
    public static AFn processEventSymbolWithMeta;
    public static AFn processEventSig;
    public static AFn isTerminatedSymbolWithMeta;
    public static AFn isTerminatedSig;
    public static Var resetMethodsVar;
    public static AFn eventProcessorSymbol;
    public static Var retrieveEventVar;
    /**
     * Metadata that replaces the retrieve-event var's own: marked private, one arglist [db
     * event-id], a doc string and its source position.
     */
    public static AFn retrieveEventMeta;
    public static Var createEventProcessorVar;
    public static AFn createEventProcessorMeta;

    static {
        // __init0 has to come first, because load reads nearly every static field it sets.
        __init0();
        // Pushes thread-local bindings, including *ns*, so that in-ns inside load, which sets
        // *ns*, changes only this thread's binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.event_processor__init").getClassLoader());
        try {
            load();
        } finally {
            // Undoes the push on every exit path, so the caller's *ns* is restored even when load
            // throws.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // Order matters from here: in-ns makes this namespace current, and the later intern calls
        // take their target from *ns*. Each of shutdown, processEvent and isTerminated is interned
        // as a var whose metadata points back to the protocol var through :protocol. Each var is
        // paired with its builder fn under :method-builders. After the merge, -reset-methods
        // rebuilds the protocol functions from that map, so it must run after alter-var-root.
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)new event_processor$loading__6814__auto____28551()).invoke();
            // Adds this namespace to *loaded-libs* inside a ref transaction, except when it is
            // clojure.core itself.
            if (!(((Symbol) nsSymbol).equals(clojureCoreSymbol))) {
                LockingTransaction.runInTransaction(new event_processor$fn__28704());
            }
            ((IFn)new event_processor$fn__28712()).invoke();
            ((IFn)alterMetaVar.getRawRoot()).invoke(eventProcessorVar, assocVar.getRawRoot(), docKeyword, "Protocol for processing events in the PE Workflow Service.");
            ((IFn)assertSameProtocolVar).invoke(eventProcessorVar, protocolSigs);
            ((IFn)alterVarRootVar.getRawRoot()).invoke(eventProcessorVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, eventProcessorVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(shutdownSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(shutdownSig, RT.mapUniqueKeys(protocolKeyword, eventProcessorVar)))), new event_processor$fn__28715(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(processEventSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(processEventSig, RT.mapUniqueKeys(protocolKeyword, eventProcessorVar)))), new event_processor$fn__28728(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(isTerminatedSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(isTerminatedSig, RT.mapUniqueKeys(protocolKeyword, eventProcessorVar)))), new event_processor$fn__28741())));
            ((IFn)resetMethodsVar.getRawRoot()).invoke(eventProcessorVar.getRawRoot());
            // setMeta replaces the var's whole metadata map rather than merging into it.
            retrieveEventVar.setMeta((IPersistentMap) retrieveEventMeta);
            // Binds the root to a new function instance, replacing any earlier root of the var.
            retrieveEventVar.bindRoot(new event_processor$retrieve_event());
            ((IFn)new event_processor$fn__28755()).invoke();
            // Its arglist vector [db event-id thread-pool-size] carries a :tag type hint naming
            // the return class; no :private key is set, so the var is public.
            createEventProcessorVar.setMeta((IPersistentMap) createEventProcessorMeta);
            createEventProcessorVar.bindRoot(new event_processor$create_event_processor_BANG_());
        } catch (Throwable t) {
            // Throws the original Throwable unwrapped, checked ones included, so the static
            // initializer sees the real cause.
            throw rethrow(t);
        }
        return;
    }

    /**
     * Builds the constants without running any namespace code. RT.var interns each named var,
     * creating the namespace if needed, so the vars exist, still unbound, before load gives them
     * values.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)Symbol.intern(null, "galvotor.pe-workflow-service.event-processor");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        eventProcessorClass = RT.classForName("galvotor.pe_workflow_service.event_processor.EventProcessor");
        alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
        eventProcessorVar = (Var)RT.var("galvotor.pe-workflow-service.event-processor", "EventProcessor");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        docKeyword = (Keyword)RT.keyword(null, "doc");
        assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
        // Signatures handed to assert-same-protocol, which only warns when a name already belongs
        // to another protocol: shutdown takes one argument, isTerminated none, processEvent one.
        protocolSigs = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern(null, "shutdown")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "wait-time-in-seconds"))})))), ((IObj)Symbol.intern(null, "isTerminated")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), ((IObj)Symbol.intern(null, "processEvent")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Process an event, typically by dispatching it to the appropriate handler.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "event-id"))}))))}));
        alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var)RT.var("clojure.core", "merge");
        // The interface class is looked up again here by name; if it is not on the class path,
        // class initialization fails at this point.
        protocolMap = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.pe_workflow_service.event_processor.EventProcessor"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.pe_workflow_service.event_processor.EventProcessor"), RT.keyword(null, "doc"), "Protocol for processing events in the PE Workflow Service.");
        sigsKeyword = (Keyword)RT.keyword(null, "sigs");
        // Keyed by method keyword; each entry holds :tag nil, the name symbol with metadata,
        // :arglists and :doc. Of the three, only processEvent has a non-nil doc.
        sigsMap = (AFn)RT.map(RT.keyword(null, "shutdown"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "shutdown")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "wait-time-in-seconds"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "wait-time-in-seconds"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "isTerminated"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "isTerminated")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "processEvent"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "processEvent")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Process an event, typically by dispatching it to the appropriate handler.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "event-id"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "event-id"))})), RT.keyword(null, "doc"), "Process an event, typically by dispatching it to the appropriate handler."));
        varKeyword = (Keyword)RT.keyword(null, "var");
        methodMapKeyword = (Keyword)RT.keyword(null, "method-map");
        methodMap = (AFn)RT.map(RT.keyword(null, "processEvent"), RT.keyword(null, "processEvent"), RT.keyword(null, "isTerminated"), RT.keyword(null, "isTerminated"), RT.keyword(null, "shutdown"), RT.keyword(null, "shutdown"));
        methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");
        internVar = (Var)RT.var("clojure.core", "intern");
        nsVar = (Var)RT.var("clojure.core", "*ns*");
        withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        // Symbol plus metadata used as the name of the interned shutdown var; its arglist is [this
        // wait-time-in-seconds].
        shutdownSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "shutdown")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "wait-time-in-seconds"))}))));
        shutdownSig = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "shutdown")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "wait-time-in-seconds"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "wait-time-in-seconds"))})), RT.keyword(null, "doc"), null);
        protocolKeyword = (Keyword)RT.keyword(null, "protocol");
        processEventSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "processEvent")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Process an event, typically by dispatching it to the appropriate handler.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "event-id"))}))));
        processEventSig = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "processEvent")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Process an event, typically by dispatching it to the appropriate handler.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "event-id"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "event-id"))})), RT.keyword(null, "doc"), "Process an event, typically by dispatching it to the appropriate handler.");
        isTerminatedSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "isTerminated")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))));
        isTerminatedSig = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "isTerminated")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), null);
        // Refers to clojure.core/-reset-methods, which load calls after the protocol map is
        // merged.
        resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
        eventProcessorSymbol = (AFn)Symbol.intern(null, "EventProcessor");
        retrieveEventVar = (Var)RT.var("galvotor.pe-workflow-service.event-processor", "retrieve-event");
        retrieveEventMeta = (AFn)RT.map(RT.keyword(null, "private"), (Object)Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "event-id"))})), RT.keyword(null, "doc"), "Retrieve an event by its ID from the database.", RT.keyword(null, "line"), (Object)15, RT.keyword(null, "column"), (Object)1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/event_processor.clj");
        createEventProcessorVar = (Var)RT.var("galvotor.pe-workflow-service.event-processor", "create-event-processor!");
        // :line, :column and :file record the var's source position; the :tag on the arglist
        // vector, not on a parameter, types the return value.
        createEventProcessorMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "event-bus"), Symbol.intern(null, "thread-pool-size"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "galvotor.pe_workflow_service.event_processor.ConcreteEventProcessor")))})), RT.keyword(null, "line"), (Object)50, RT.keyword(null, "column"), (Object)1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/event_processor.clj");
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(t) and satisfy Java's
     * flow checks. It never returns, and the unchecked cast to T lets checked exceptions escape
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }
}
