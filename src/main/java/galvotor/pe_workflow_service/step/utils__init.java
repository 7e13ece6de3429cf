/*
 * Loads the Clojure namespace galvotor.pe-workflow-service.step.utils. The static initializer
 * fills the fields in __init0, pushes namespace and loader bindings, runs load and pops the
 * bindings. load switches into the namespace, then alternates between invoking function objects
 * and binding var roots. It binds failure-retries to 5, four string code constants, and
 * translate-postgres-exception-codes to a function whose single argument e is tagged SQLException.
 * Each var gets its metadata before its root, and all vars are created in __init0 so they exist
 * before load starts.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class utils__init {
	public static Var inNsVar;
	public static AFn nsSymbol;
	public static AFn clojureCoreSymbol;
	public static Var failureRetriesVar;
	public static AFn failureRetriesMeta;
	public static Object failureRetriesRoot;
	public static Var foreignKeyViolationCodeVar;
	public static AFn foreignKeyViolationCodeMeta;
	public static Var uniquenessViolationCodeVar;
	public static AFn uniquenessViolationCodeMeta;
	public static Var transactionRollbackCodeVar;
	public static AFn transactionRollbackCodeMeta;
	public static Var serializationFailureCodeVar;
	public static AFn serializationFailureCodeMeta;
	public static Var translatePostgresExceptionCodesVar;
	public static AFn translatePostgresExceptionCodesMeta;

	static{
		// Must run first because load reads the vars, metadata maps and root value that __init0
		// assigns.
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.step.utils__init").getClassLoader());
		try{
			load();
		}
		finally{
			// Popped in finally so the bindings pushed above never outlive load, even when it
			// throws.
			Var.popThreadBindings();
		}
	}
	public static void load(){
		try{
			((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
			((IFn)(new utils$loading__6814__auto____30468())).invoke();
			// The utils namespace symbol differs from clojure.core, so this transaction always
			// runs.
			if(!((Symbol)nsSymbol).equals(clojureCoreSymbol))
				LockingTransaction.runInTransaction((Callable)(new utils$fn__30470()));
			Var failureRetries = failureRetriesVar;
			failureRetries.setMeta((IPersistentMap)failureRetriesMeta);
			// The root is the Long 5 prepared in __init0.
			failureRetries.bindRoot(failureRetriesRoot);
			((IFn)(new utils$fn__30478())).invoke();
			((IFn)(new utils$fn__30507())).invoke();
			((IFn)(new utils$fn__30538())).invoke();
			((IFn)(new utils$fn__30570())).invoke();
			// These codes are bound as String values, the same type SQLException.getSQLState
			// returns. The var names label them as foreign-key violation, uniqueness violation,
			// transaction rollback and serialization failure codes.
			Var foreignKeyViolationCode = foreignKeyViolationCodeVar;
			foreignKeyViolationCode.setMeta((IPersistentMap)foreignKeyViolationCodeMeta);
			foreignKeyViolationCode.bindRoot("23503");
			Var uniquenessViolationCode = uniquenessViolationCodeVar;
			uniquenessViolationCode.setMeta((IPersistentMap)uniquenessViolationCodeMeta);
			uniquenessViolationCode.bindRoot("23505");
			Var transactionRollbackCode = transactionRollbackCodeVar;
			transactionRollbackCode.setMeta((IPersistentMap)transactionRollbackCodeMeta);
			transactionRollbackCode.bindRoot("40000");
			Var serializationFailureCode = serializationFailureCodeVar;
			serializationFailureCode.setMeta((IPersistentMap)serializationFailureCodeMeta);
			serializationFailureCode.bindRoot("40001");
			Var translatePostgresExceptionCodes = translatePostgresExceptionCodesVar;
			translatePostgresExceptionCodes.setMeta((IPersistentMap)translatePostgresExceptionCodesMeta);
			// A new function instance becomes the var root; the metadata set just before records
			// one argument e tagged SQLException.
			translatePostgresExceptionCodes.bindRoot(new utils$translate_postgres_exception_codes());
			((IFn)(new utils$fn__30608())).invoke();
			((IFn)(new utils$fn__30643())).invoke();
			((IFn)(new utils$fn__30676())).invoke();
			((IFn)(new utils$fn__30704())).invoke();
			((IFn)(new utils$fn__30732())).invoke();
			((IFn)(new utils$fn__30763())).invoke();
			((IFn)(new utils$fn__30800())).invoke();
			((IFn)(new utils$fn__30828())).invoke();
			((IFn)(new utils$fn__30855())).invoke();
		}

		catch(Throwable e){
			// Rethrows e unchanged so the original Throwable, checked or not, reaches the class
			// initializer.
			throw rethrow(e);
		}
	}
	public static void __init0(){
		inNsVar = (Var)RT.var("clojure.core", "in-ns");
		nsSymbol = (AFn)Symbol.intern(null, "galvotor.pe-workflow-service.step.utils");
		clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
		failureRetriesVar = (Var)RT.var("galvotor.pe-workflow-service.step.utils", "failure-retries");
		// Source-location metadata with :line, :column and :file pointing into utils.clj; the four
		// code vars below carry maps of the same shape.
		failureRetriesMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/step/utils.clj");
		// Stored as a Long rather than an Integer, matching Clojure's default integer type.
		failureRetriesRoot = Long.valueOf(5L);
		foreignKeyViolationCodeVar = (Var)RT.var("galvotor.pe-workflow-service.step.utils", "foreign-key-violation-code");
		foreignKeyViolationCodeMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(114), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/step/utils.clj");
		uniquenessViolationCodeVar = (Var)RT.var("galvotor.pe-workflow-service.step.utils", "uniqueness-violation-code");
		uniquenessViolationCodeMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(115), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/step/utils.clj");
		transactionRollbackCodeVar = (Var)RT.var("galvotor.pe-workflow-service.step.utils", "transaction-rollback-code");
		transactionRollbackCodeMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(116), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/step/utils.clj");
		serializationFailureCodeVar = (Var)RT.var("galvotor.pe-workflow-service.step.utils", "serialization-failure-code");
		serializationFailureCodeMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(117), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/step/utils.clj");
		translatePostgresExceptionCodesVar = (Var)RT.var("galvotor.pe-workflow-service.step.utils", "translate-postgres-exception-codes");
		// Besides the source location, this records :arglists with one argument e whose :tag is
		// the symbol SQLException.
		translatePostgresExceptionCodesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "e")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "SQLException"))))})), RT.keyword(null, "line"), Integer.valueOf(119), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/step/utils.clj");
	}
	/**
	 * Generic throw that lets load rethrow any Throwable without declaring or wrapping it.
	 */
	private static <T extends Throwable>RuntimeException rethrow(Throwable t) throws T {
	throw (T) t;
	}
}
