/*
 * Loads the Clojure namespace galvotor.pe-workflow-service.postgres.events when the class
 * initializes. __init0 sets the in-ns var and two symbols, then the static block pushes namespace
 * and loader bindings, calls load, and pops them in a finally. load enters the namespace, runs the
 * loading function, and runs a transaction step unless the namespace is clojure.core. It then
 * invokes six function objects in sequence.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class events__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new events$loading__6814__auto____28553())).invoke();
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new events$fn__28555());
         }

         ((IFn)(new events$fn__28563())).invoke();
         ((IFn)(new events$fn__28589())).invoke();
         ((IFn)(new events$fn__28615())).invoke();
         ((IFn)(new events$fn__28639())).invoke();
         ((IFn)(new events$fn__28662())).invoke();
         ((IFn)(new events$fn__28686())).invoke();
      } catch (Throwable thrown) {
         // A failure in any step stops the remaining steps. The throwable propagates unwrapped out
         // of load and, from the static block, fails class initialization.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }

   static {
      __init0();
      Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.postgres.events__init").getClassLoader());
      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.pe-workflow-service.postgres.events");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
   }
}
