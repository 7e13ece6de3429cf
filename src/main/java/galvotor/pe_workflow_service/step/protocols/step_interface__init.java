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
 * Loads the StepInterface protocol namespace: it defines the protocol var, attaches its signatures
 * and method builders, and resets dispatch caches so implementations extended later are found.
 */
public class step_interface__init {
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__2;
	public static Object const__3;
	public static Var const__4;
	public static Var const__5;
	public static Var const__6;
	public static Keyword const__7;
	public static Var const__8;
	public static ISeq const__9;
	public static Var const__10;
	public static Var const__11;
	public static AFn const__15;
	public static Keyword const__16;
	public static AFn const__17;
	public static Keyword const__18;
	public static Keyword const__19;
	public static AFn const__23;
	public static Keyword const__24;
	public static Var const__25;
	public static Var const__26;
	public static Var const__27;
	public static AFn const__28;
	public static AFn const__29;
	public static Keyword const__30;
	public static AFn const__31;
	public static AFn const__32;
	public static AFn const__33;
	public static AFn const__34;
	public static Var const__35;
	public static AFn const__36;

	static{
		__init0();
		// Same loader binding as in other namespace initialisers; the finally pop keeps the
		// thread's namespace binding balanced if loading fails.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.step.protocols.step_interface__init").getClassLoader());
		try{
			load();
		}
		finally{
			Var.popThreadBindings();
		}
	}
	public static void load(){
		try{
			((IFn)const__0.getRawRoot()).invoke(const__1);
			((IFn)(new step_interface$loading__6814__auto____30402())).invoke();
			if(!((Symbol)const__1).equals(const__2))
				LockingTransaction.runInTransaction((Callable)(new step_interface$fn__30404()));
			((IFn)(new step_interface$fn__30412())).invoke();
			// The interface class must already exist, so the class named here has to be loadable
			// before this runs, or RT.classForName in __init0 fails first.
			Object stepInterfaceClass = const__3;
			Var alterMeta = const__4;
			Var protocolVar = const__5;
			Var assoc = const__6;
			Keyword docKey = const__7;
			((IFn)alterMeta.getRawRoot()).invoke(protocolVar, assoc.getRawRoot(), docKey, null);
			((IFn)(const__8)).invoke(const__5, const__9);
			Var alterVarRoot = const__10;
			Var targetVar = const__5;
			Var merge = const__11;
			Var assocFn = const__6;
			((IFn)alterVarRoot.getRawRoot()).invoke(targetVar, merge.getRawRoot(), ((IFn)assocFn.getRawRoot()).invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__23, const__24, RT.map(((IFn)(const__25).getRawRoot()).invoke(const__26.get(), ((IFn)(const__27).getRawRoot()).invoke(const__28, ((IFn)(const__11).getRawRoot()).invoke(const__29, RT.mapUniqueKeys(const__30, const__5)))), new step_interface$fn__30415(), ((IFn)(const__25).getRawRoot()).invoke(const__26.get(), ((IFn)(const__27).getRawRoot()).invoke(const__31, ((IFn)(const__11).getRawRoot()).invoke(const__32, RT.mapUniqueKeys(const__30, const__5)))), new step_interface$fn__30432(), ((IFn)(const__25).getRawRoot()).invoke(const__26.get(), ((IFn)(const__27).getRawRoot()).invoke(const__33, ((IFn)(const__11).getRawRoot()).invoke(const__34, RT.mapUniqueKeys(const__30, const__5)))), new step_interface$fn__30449())));
			((IFn)const__35.getRawRoot()).invoke(const__5.getRawRoot());
			// Evaluates to the protocol's name symbol, which is the value of the defining form;
			// nothing else uses it here.
			AFn protocolName = const__36;
		}

		catch(Throwable e){
			throw rethrow(e);
		}
	}
	public static void __init0(){
		const__0 = (Var)RT.var("clojure.core", "in-ns");
		const__1 = (AFn)Symbol.intern(null, "galvotor.pe-workflow-service.step.protocols.step-interface");
		const__2 = (AFn)Symbol.intern(null, "clojure.core");
		const__3 = RT.classForName("galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface");
		const__4 = (Var)RT.var("clojure.core", "alter-meta!");
		const__5 = (Var)RT.var("galvotor.pe-workflow-service.step.protocols.step-interface", "StepInterface");
		const__6 = (Var)RT.var("clojure.core", "assoc");
		const__7 = (Keyword)RT.keyword(null, "doc");
		const__8 = (Var)RT.var("clojure.core", "assert-same-protocol");
		// step returns :waiting, :failed or :complete; event returns :next, :continue, :failed,
		// :stopped or :done. Callers must handle every listed keyword.
		const__9 = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern(null, "step")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))})))), ((IObj)Symbol.intern(null, "event")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))})))), ((IObj)Symbol.intern(null, "stop")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Stops a step in the workflow.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))}))))}));
		const__10 = (Var)RT.var("clojure.core", "alter-var-root");
		const__11 = (Var)RT.var("clojure.core", "merge");
		// :on names the interface by symbol and :on-interface holds the class; both must point at
		// the same class or dispatch and instance checks disagree.
		const__15 = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface"));
		const__16 = (Keyword)RT.keyword(null, "sigs");
		// The signature entries repeat the doc and arglists of the symbol metadata; a change to
		// one must be mirrored in the other and in the grouped signatures above.
		const__17 = (AFn)RT.map(RT.keyword(null, "step"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "step")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))})), RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully"), RT.keyword(null, "event"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "event")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))})), RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete"), RT.keyword(null, "stop"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "stop")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Stops a step in the workflow.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))})), RT.keyword(null, "doc"), "Stops a step in the workflow."));
		const__18 = (Keyword)RT.keyword(null, "var");
		const__19 = (Keyword)RT.keyword(null, "method-map");
		// Each method keyword maps to itself, so the method name and the dispatch key stay the
		// same.
		const__23 = (AFn)RT.map(RT.keyword(null, "stop"), RT.keyword(null, "stop"), RT.keyword(null, "event"), RT.keyword(null, "event"), RT.keyword(null, "step"), RT.keyword(null, "step"));
		const__24 = (Keyword)RT.keyword(null, "method-builders");
		const__25 = (Var)RT.var("clojure.core", "intern");
		const__26 = (Var)RT.var("clojure.core", "*ns*");
		const__27 = (Var)RT.var("clojure.core", "with-meta");
		const__28 = (AFn)((IObj)Symbol.intern(null, "step")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))}))));
		// The tag is null because the signatures declare no return type hint.
		const__29 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "step")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step"))})), RT.keyword(null, "doc"), "Run a step in the workflow.\n  return\n    :waiting if the step is waiting for something to complete\n    :failed if the step failed\n    :complete if the step completed successfully");
		const__30 = (Keyword)RT.keyword(null, "protocol");
		const__31 = (AFn)((IObj)Symbol.intern(null, "stop")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Stops a step in the workflow.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))}))));
		const__32 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "stop")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Stops a step in the workflow.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"))})), RT.keyword(null, "doc"), "Stops a step in the workflow.");
		const__33 = (AFn)((IObj)Symbol.intern(null, "event")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))}))));
		const__34 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "event")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "workflow-run-id"), Symbol.intern(null, "step-index"), Symbol.intern(null, "event"))})), RT.keyword(null, "doc"), "Processes the event for the given step in the workflow.\n    return\n      :next if the next step should be run\n      :continue if the event was processed, but the step is waiting for more events\n      :failed if the event was processed, but the step failed\n      :stopped if the event was processed, but the step was stopped\n      :done if the event processing is complete");
		const__35 = (Var)RT.var("clojure.core", "-reset-methods");
		const__36 = (AFn)Symbol.intern(null, "StepInterface");
	}
	/**
	 * Lets the initialiser rethrow any throwable, including checked ones, without wrapping.
	 */
	private static <T extends Throwable>RuntimeException rethrow(Throwable t) throws T {
	throw (T) t;
	}
}
