/*
 * Loads the Clojure namespace that declares the StepInterface protocol with three methods: step,
 * event and stop. Each takes this, db and workflow-run-id plus a step or step-index, and event
 * also takes the event. The static initializer fills the static fields through __init0, pushes
 * namespace and class loader bindings, and calls load. load switches into the namespace and runs
 * its setup functions. It then fills the protocol var: it clears its doc, checks the signatures,
 * merges in the interface, signature, method-map and method-builder entries, and resets the
 * protocol's methods.
 */
package galvotor.pe_workflow_service.step.protocols;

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
import java.util.concurrent.Callable;

/**
 * Holds the vars, symbols, keywords and maps that load reads, as public static fields assigned
 * once in __init0.
 */
public class step_interface__init {
	public static Var inNsVar;
	public static AFn nsSymbol;
	public static AFn clojureCoreSymbol;
	/**
	 * Set from a class lookup in __init0, so the interface class must be loadable before the
	 * static initializer can finish.
	 */
	public static Object stepInterfaceClass;
	public static Var alterMetaVar;
	public static Var stepInterfaceVar;
	public static Var assocVar;
	public static Keyword docKeyword;
	public static Var assertSameProtocolVar;
	/**
	 * Three symbols in the order step, event, stop, each carrying :doc and :arglists metadata;
	 * load hands this list to assert-same-protocol together with the protocol var.
	 */
	public static ISeq protocolSigs;
	public static Var alterVarRootVar;
	public static Var mergeVar;
	/**
	 * Starting map for the protocol value: :on holds the interface name as a symbol and
	 * :on-interface the loaded class; load assoc's the remaining keys onto it.
	 */
	public static AFn protocolMap;
	public static Keyword sigsKeyword;
	/**
	 * Per-method signature maps keyed by :step, :event and :stop; each holds :tag nil, :name (the
	 * metadata-carrying symbol), :arglists and :doc.
	 */
	public static AFn sigsMap;
	public static Keyword varKeyword;
	public static Keyword methodMapKeyword;
	/**
	 * Maps each of the three method keywords to itself; load stores it under :method-map.
	 */
	public static AFn methodMap;
	public static Keyword methodBuildersKeyword;
	public static Var internVar;
	public static Var nsVar;
	public static Var withMetaVar;
	/**
	 * The symbol and signature pairs for step, stop and event are used by load to intern one var
	 * per method, with the signature merged with :protocol as its metadata.
	 */
	public static AFn stepSymbolWithMeta;
	public static AFn stepSig;
	public static Keyword protocolKeyword;
	public static AFn stopSymbolWithMeta;
	public static AFn stopSig;
	public static AFn eventSymbolWithMeta;
	public static AFn eventSig;
	public static Var resetMethodsVar;
	public static AFn stepInterfaceSymbol;

	static{
		__init0();
		// Binds the current namespace and this class's loader for the duration of load, so vars
		// created while loading resolve through the same loader.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.step.protocols.step_interface__init").getClassLoader());
		try{
			// __init0 has already run, which load relies on because it reads every field that
			// __init0 sets.
			load();
		}
		finally{
			// Popped in finally so the bindings pushed above do not stay on this thread when load
			// throws.
			Var.popThreadBindings();
		}
	}
	/**
	 * Runs the namespace body in a fixed order; each step uses what earlier ones set up, and the
	 * last two steps need the protocol var filled by the steps before them.
	 */
	public static void load(){
		try{
			((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
			((IFn)(new step_interface$loading__6814__auto____30402())).invoke();
			// nsSymbol is fixed in __init0 to the step-interface namespace, which never equals
			// clojure.core, so the transaction always runs here.
			if(!((Symbol)nsSymbol).equals(clojureCoreSymbol))
				LockingTransaction.runInTransaction((Callable)(new step_interface$fn__30404()));
			((IFn)(new step_interface$fn__30412())).invoke();
			((IFn)alterMetaVar.getRawRoot()).invoke(stepInterfaceVar, assocVar.getRawRoot(), docKeyword, null);
			((IFn)(assertSameProtocolVar)).invoke(stepInterfaceVar, protocolSigs);
			((IFn)alterVarRootVar.getRawRoot()).invoke(stepInterfaceVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, stepInterfaceVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(((IFn)(internVar).getRawRoot()).invoke(nsVar.get(), ((IFn)(withMetaVar).getRawRoot()).invoke(stepSymbolWithMeta, ((IFn)(mergeVar).getRawRoot()).invoke(stepSig, RT.mapUniqueKeys(protocolKeyword, stepInterfaceVar)))), new step_interface$fn__30415(), ((IFn)(internVar).getRawRoot()).invoke(nsVar.get(), ((IFn)(withMetaVar).getRawRoot()).invoke(stopSymbolWithMeta, ((IFn)(mergeVar).getRawRoot()).invoke(stopSig, RT.mapUniqueKeys(protocolKeyword, stepInterfaceVar)))), new step_interface$fn__30432(), ((IFn)(internVar).getRawRoot()).invoke(nsVar.get(), ((IFn)(withMetaVar).getRawRoot()).invoke(eventSymbolWithMeta, ((IFn)(mergeVar).getRawRoot()).invoke(eventSig, RT.mapUniqueKeys(protocolKeyword, stepInterfaceVar)))), new step_interface$fn__30449())));
			((IFn)resetMethodsVar.getRawRoot()).invoke(stepInterfaceVar.getRawRoot());
		}

		catch(Throwable e){
			// Rethrows e unchanged, so callers see the original Throwable, checked ones included,
			// rather than a wrapper.
			throw rethrow(e);
		}
	}
	/**
	 * Assigns every static field; it does no namespace work beyond resolving vars and building
	 * constant symbols, keywords and maps.
	 */
	public static void __init0(){
		inNsVar = (Var)RT.var("clojure.core", "in-ns");
		nsSymbol = (AFn)Symbol.intern(null, "galvotor.pe-workflow-service.step.protocols.step-interface");
		clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
		stepInterfaceClass = RT.classForName("galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface");
		alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
		// RT.var creates the var if it does not exist yet, so load can alter the protocol var's
		// metadata and root even before anything else defines it.
		stepInterfaceVar = (Var)RT.var("galvotor.pe-workflow-service.step.protocols.step-interface", "StepInterface");
		assocVar = (Var)RT.var("clojure.core", "assoc");
		docKeyword = (Keyword)RT.keyword(null, "doc");
		assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
		protocolSigs = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern(null, "step")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))})))), ((IObj)Symbol.intern(null, "event")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))})))), ((IObj)Symbol.intern(null, "stop")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Stops a step in the workflow.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))}))))}));
		alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
		mergeVar = (Var)RT.var("clojure.core", "merge");
		protocolMap = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface"));
		sigsKeyword = (Keyword)RT.keyword(null, "sigs");
		sigsMap = (AFn)RT.map(RT.keyword(null, "step"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "step")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))})), RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully"), RT.keyword(null, "event"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "event")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))})), RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete"), RT.keyword(null, "stop"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "stop")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Stops a step in the workflow.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))})), RT.keyword(null, "doc"), "Stops a step in the workflow."));
		varKeyword = (Keyword)RT.keyword(null, "var");
		methodMapKeyword = (Keyword)RT.keyword(null, "method-map");
		methodMap = (AFn)RT.map(RT.keyword(null, "stop"), RT.keyword(null, "stop"), RT.keyword(null, "event"), RT.keyword(null, "event"), RT.keyword(null, "step"), RT.keyword(null, "step"));
		methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");
		internVar = (Var)RT.var("clojure.core", "intern");
		nsVar = (Var)RT.var("clojure.core", "*ns*");
		withMetaVar = (Var)RT.var("clojure.core", "with-meta");
		// Carries the same name and metadata as the step symbol in protocolSigs but is a separate
		// instance; load passes it to with-meta along with stepSig merged with :protocol.
		stepSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "step")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))}))));
		stepSig = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "step")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))})), RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully");
		protocolKeyword = (Keyword)RT.keyword(null, "protocol");
		stopSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "stop")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Stops a step in the workflow.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))}))));
		stopSig = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "stop")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Stops a step in the workflow.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))})), RT.keyword(null, "doc"), "Stops a step in the workflow.");
		eventSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "event")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))}))));
		eventSig = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "event")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))})), RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete");
		// Resolved here but only invoked at the very end of load, after the protocol var's root
		// has been merged.
		resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
		stepInterfaceSymbol = (AFn)Symbol.intern(null, "StepInterface");
	}
	/**
	 * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
	 * RuntimeException return type only lets call sites write throw rethrow(e); the method never
	 * returns normally.
	 */
	private static <T extends Throwable>RuntimeException rethrow(Throwable t) throws T {
	throw (T) t;
	}
}
