/*
 * Loads the Clojure namespace galvotor.pe-workflow-service.postgres.workflow-tokens on class
 * initialization. __init0 must run first because load reads inNsVar and nsSymbol. The static block
 * then pushes namespace and loader thread bindings, runs load, and pops them in a finally. load
 * switches into the namespace, runs its loading and transaction steps, and invokes five function
 * objects in a fixed order.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class workflow_tokens__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new workflow_tokens$loading__6814__auto____29935())).invoke();
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new workflow_tokens$fn__29937());
         }

         ((IFn)(new workflow_tokens$fn__29949())).invoke();
         ((IFn)(new workflow_tokens$fn__29974())).invoke();
         ((IFn)(new workflow_tokens$fn__29999())).invoke();
         ((IFn)(new workflow_tokens$fn__30027())).invoke();
         ((IFn)(new workflow_tokens$fn__30051())).invoke();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // The unchecked cast lets a checked exception pass through load without a throws clause; the
      // RuntimeException return type is never produced.
      throw (T) t;
   }

   static {
      __init0();
      Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.postgres.workflow_tokens__init").getClassLoader());
      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.pe-workflow-service.postgres.workflow-tokens");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
   }
}
