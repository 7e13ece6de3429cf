/*
 * Loads the Clojure namespace galvotor.pe-workflow-service.postgres.workflow-runs and defines its
 * vars in a fixed order. __init0 fills every const__ field with a var, symbol, keyword, metadata
 * map or set. Between top-level function objects, load gives each defined var its metadata
 * followed by a root. The roots are a column-name set, two converters built by
 * galvotor.jdbc-util.core/jsonb-converter, three function objects, and two keyword maps whose
 * values come from calling construct-pg-* functions with state strings. The static block wraps
 * load in pushed thread bindings that are popped even on failure.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class workflow_runs__init {
   /**
    * const__0 to const__2 are the in-ns var, the namespace symbol and the clojure.core symbol used
    * by load's first three steps.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__10;
   public static AFn const__13;
   public static Var const__14;
   public static AFn const__16;
   public static Var const__17;
   public static Keyword const__18;
   public static Keyword const__19;
   public static Var const__20;
   public static AFn const__24;
   public static Var const__25;
   public static AFn const__27;
   public static Keyword const__28;
   public static Var const__29;
   public static Keyword const__30;
   public static Keyword const__31;
   public static Keyword const__32;
   public static Keyword const__33;
   public static Var const__34;
   public static AFn const__38;
   public static Var const__39;
   public static AFn const__42;
   public static Var const__43;
   public static AFn const__45;
   public static Keyword const__46;
   public static Keyword const__47;
   public static Keyword const__48;
   public static Keyword const__49;
   public static Var const__50;
   public static AFn const__52;
   public static Var const__53;
   public static Keyword const__54;

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new workflow_runs$loading__6814__auto____28770())).invoke();
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new workflow_runs$fn__28772());
         }

         // Each var is defined as setMeta then bindRoot, and this single local is reused for every
         // definition.
         Var var = const__3;
         var.setMeta((IPersistentMap)const__10);
         // The root is the set #{:name :created_on}; with :private true in its metadata, the var
         // is namespace-private.
         var.bindRoot(const__13);
         var = const__14;
         var.setMeta((IPersistentMap)const__16);
         // jsonb-converter is called once here with :constants and :variables. Its return value,
         // not a function wrapping the call, becomes the root.
         var.bindRoot(((IFn)const__17.getRawRoot()).invoke(const__18, const__19));
         var = const__20;
         var.setMeta((IPersistentMap)const__24);
         // Binds a private function object whose arglists metadata names row and encryption-key.
         var.bindRoot(new workflow_runs$process_workflow_runs_row());
         ((IFn)(new workflow_runs$fn__28794())).invoke();
         var = const__25;
         var.setMeta((IPersistentMap)const__27);
         // Builds a five-entry map; for example, :stopping maps to the result of
         // (construct-pg-workflow-run-state "stopping"). construct-pg-workflow-run-state is
         // dereferenced with getRawRoot at this moment, so its root must already be bound by an
         // earlier step, or the invoke fails while the namespace loads. mapUniqueKeys expects
         // distinct keys, which the five state keywords are.
         var.bindRoot(RT.mapUniqueKeys(new Object[]{const__28, ((IFn)const__29.getRawRoot()).invoke("running"), const__30, ((IFn)const__29.getRawRoot()).invoke("finished"), const__31, ((IFn)const__29.getRawRoot()).invoke("failed"), const__32, ((IFn)const__29.getRawRoot()).invoke("stopping"), const__33, ((IFn)const__29.getRawRoot()).invoke("stopped")}));
         var = const__34;
         var.setMeta((IPersistentMap)const__38);
         // Private, taking workflow and encryption-key; its doc string ties it to rows for the
         // workflow_runs table.
         var.bindRoot(new workflow_runs$process_workflow_run());
         var = const__39;
         var.setMeta((IPersistentMap)const__42);
         // Private; its arglists are steps and workflow-run-id.
         var.bindRoot(new workflow_runs$process_workflow_run_steps());
         ((IFn)(new workflow_runs$fn__28832())).invoke();
         ((IFn)(new workflow_runs$fn__28858())).invoke();
         ((IFn)(new workflow_runs$fn__28884())).invoke();
         var = const__43;
         var.setMeta((IPersistentMap)const__45);
         // Reuses the same jsonb-converter var with four keys, :inputs, :outputs, :scope and
         // :context. This var's metadata has no :private key, so unlike the run converter it is
         // public.
         var.bindRoot(((IFn)const__17.getRawRoot()).invoke(const__46, const__47, const__48, const__49));
         ((IFn)(new workflow_runs$fn__28907())).invoke();
         ((IFn)(new workflow_runs$fn__28931())).invoke();
         ((IFn)(new workflow_runs$fn__28956())).invoke();
         ((IFn)(new workflow_runs$fn__28980())).invoke();
         ((IFn)(new workflow_runs$fn__29005())).invoke();
         ((IFn)(new workflow_runs$fn__29029())).invoke();
         ((IFn)(new workflow_runs$fn__29053())).invoke();
         ((IFn)(new workflow_runs$fn__29077())).invoke();
         ((IFn)(new workflow_runs$fn__29101())).invoke();
         ((IFn)(new workflow_runs$fn__29127())).invoke();
         ((IFn)(new workflow_runs$fn__29153())).invoke();
         ((IFn)(new workflow_runs$fn__29177())).invoke();
         ((IFn)(new workflow_runs$fn__29204())).invoke();
         ((IFn)(new workflow_runs$fn__29232())).invoke();
         ((IFn)(new workflow_runs$fn__29256())).invoke();
         ((IFn)(new workflow_runs$fn__29279())).invoke();
         var = const__50;
         var.setMeta((IPersistentMap)const__52);
         // Same shape as the run-state map, but with four entries and :skipped in place of
         // :stopping and :stopped. The :running, :finished and :failed keyword fields are shared
         // with that map, and construct-pg-workflow-run-node-state must likewise have a root by
         // now.
         var.bindRoot(RT.mapUniqueKeys(new Object[]{const__28, ((IFn)const__53.getRawRoot()).invoke("running"), const__30, ((IFn)const__53.getRawRoot()).invoke("finished"), const__31, ((IFn)const__53.getRawRoot()).invoke("failed"), const__54, ((IFn)const__53.getRawRoot()).invoke("skipped")}));
         ((IFn)(new workflow_runs$fn__29306())).invoke();
         ((IFn)(new workflow_runs$fn__29331())).invoke();
         ((IFn)(new workflow_runs$fn__29359())).invoke();
         ((IFn)(new workflow_runs$fn__29391())).invoke();
      } catch (Throwable thrown) {
         // An error in any step aborts the remaining definitions, so vars after the failing step
         // are left without the roots assigned here.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // The unchecked cast is erased, so the original throwable escapes as-is and nothing is
      // returned.
      throw (T) t;
   }

   static {
      // Must precede load, which dereferences the const__ fields; before __init0 runs they are
      // null.
      __init0();
      // Binding *ns* for this thread is what lets the in-ns call in load change the current
      // namespace. Popping the binding afterward restores the caller's namespace.
      Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.postgres.workflow_runs__init").getClassLoader());
      try {
         load();
      } finally {
         // Popped in finally to match the single push, even when load throws.
         Var.popThreadBindings();
      }

   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "galvotor.pe-workflow-service.postgres.workflow-runs");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      // Var names use the hyphenated namespace while the class package uses underscores; RT.var
      // interns the var if it is absent.
      const__3 = (Var)RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "workflow-runs-order-by-columns");
      const__10 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(16), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/postgres/workflow_runs.clj"});
      // A two-element column set; as a hash set, it has no defined order.
      const__13 = (AFn)PersistentHashSet.create(RT.keyword((String)null, "name"), RT.keyword((String)null, "created_on"));
      const__14 = (Var)RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "workflow-runs-jsonb-converter");
      const__16 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/postgres/workflow_runs.clj"});
      // A var from another namespace, read with getRawRoot in load, so galvotor.jdbc-util.core
      // must be loaded before the converter roots are built.
      const__17 = (Var)RT.var("galvotor.jdbc-util.core", "jsonb-converter");
      const__18 = (Keyword)RT.keyword((String)null, "constants");
      const__19 = (Keyword)RT.keyword((String)null, "variables");
      const__20 = (Var)RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "process-workflow-runs-row");
      const__24 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "row"), Symbol.intern((String)null, "encryption-key")))), RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/postgres/workflow_runs.clj"});
      const__25 = (Var)RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "workflow-run-pg-enum-types");
      const__27 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(46), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/postgres/workflow_runs.clj"});
      const__28 = (Keyword)RT.keyword((String)null, "running");
      // Read, not defined, by load: only its current root is called, once per state string.
      const__29 = (Var)RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "construct-pg-workflow-run-state");
      const__30 = (Keyword)RT.keyword((String)null, "finished");
      const__31 = (Keyword)RT.keyword((String)null, "failed");
      const__32 = (Keyword)RT.keyword((String)null, "stopping");
      const__33 = (Keyword)RT.keyword((String)null, "stopped");
      const__34 = (Var)RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "process-workflow-run");
      const__38 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "workflow"), Symbol.intern((String)null, "encryption-key")))), RT.keyword((String)null, "doc"), "Processes the workflow run payload and prepares the data for insertion\n   into the workflow_runs table.", RT.keyword((String)null, "line"), Integer.valueOf(53), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/postgres/workflow_runs.clj"});
      const__39 = (Var)RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "process-workflow-run-steps");
      const__42 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "steps"), Symbol.intern((String)null, "workflow-run-id")))), RT.keyword((String)null, "doc"), "Processes the :steps from a workflow run payload and prepares the data\n   for insertion into the workflow_run_steps table.", RT.keyword((String)null, "line"), Integer.valueOf(66), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/postgres/workflow_runs.clj"});
      const__43 = (Var)RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "step-row-jsonb-converter");
      const__45 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(127), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/postgres/workflow_runs.clj"});
      const__46 = (Keyword)RT.keyword((String)null, "inputs");
      const__47 = (Keyword)RT.keyword((String)null, "outputs");
      const__48 = (Keyword)RT.keyword((String)null, "scope");
      const__49 = (Keyword)RT.keyword((String)null, "context");
      const__50 = (Var)RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "workflow-run-node-state-pg-enum-types");
      const__52 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(293), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/postgres/workflow_runs.clj"});
      const__53 = (Var)RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "construct-pg-workflow-run-node-state");
      // :skipped appears only in the node-state map.
      const__54 = (Keyword)RT.keyword((String)null, "skipped");
   }
}
