/*
 * Loads the Clojure namespace galvotor.pe-workflow-service.postgres.callbacks on class
 * initialization. __init0 fills the static fields before the static block runs load between a push
 * and a pop of thread bindings. load enters the namespace via in-ns and runs the loading and
 * transaction steps. It then invokes top-level function objects in order, defining
 * process-callback-row between the first and second of them.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class callbacks__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   /**
    * Var for process-callback-row, interned by __init0 and given its metadata and root in load.
    */
   public static Var processCallbackRowVar;
   public static AFn processCallbackRowMeta;

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new callbacks$loading__6814__auto____29774())).invoke();
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new callbacks$fn__29776());
         }

         ((IFn)(new callbacks$fn__29790())).invoke();
         Var var = processCallbackRowVar;
         // Metadata is attached before the root is bound, so the var carries its arglists and
         // source position from the moment it gets a value.
         var.setMeta((IPersistentMap)processCallbackRowMeta);
         // The root is bound here, before the remaining function objects run, so any of them can
         // read it during loading.
         var.bindRoot(new callbacks$process_callback_row());
         ((IFn)(new callbacks$fn__29820())).invoke();
         ((IFn)(new callbacks$fn__29843())).invoke();
         ((IFn)(new callbacks$fn__29867())).invoke();
         ((IFn)(new callbacks$fn__29891())).invoke();
         ((IFn)(new callbacks$fn__29915())).invoke();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }

   static {
      __init0();
      Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.postgres.callbacks__init").getClassLoader());
      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.pe-workflow-service.postgres.callbacks");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      processCallbackRowVar = (Var)RT.var("galvotor.pe-workflow-service.postgres.callbacks", "process-callback-row");
      // Arglists records a single parameter, row, and the map has no :private key, so the var is
      // public.
      processCallbackRowMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "row")))), RT.keyword((String)null, "line"), Integer.valueOf(35), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_workflow_service/postgres/callbacks.clj"});
   }
}
