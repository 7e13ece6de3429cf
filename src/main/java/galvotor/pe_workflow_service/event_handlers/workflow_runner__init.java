/*
 * Loads the Clojure namespace galvotor.pe-workflow-service.event-handlers.workflow-runner when
 * this class initializes. The static block fills the three symbol and var fields, pushes thread
 * bindings for the namespace and class loader, and runs load. load switches into the namespace and
 * then invokes a fixed sequence of function objects in order.
 */
package galvotor.pe_workflow_service.event_handlers;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class workflow_runner__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new workflow_runner$loading__6814__auto____28549())).invoke();
         // The symbols set in __init0 differ, so this transaction step runs; it would be skipped
         // only if the namespace were clojure.core.
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new workflow_runner$fn__29621());
         }

         ((IFn)(new workflow_runner$fn__29630())).invoke();
         ((IFn)(new workflow_runner$fn__29660())).invoke();
         ((IFn)(new workflow_runner$fn__29690())).invoke();
         ((IFn)(new workflow_runner$fn__29716())).invoke();
         ((IFn)(new workflow_runner$fn__29746())).invoke();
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
      Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.event_handlers.workflow_runner__init").getClassLoader());
      try {
         load();
      } finally {
         // This sits in finally so the bindings pushed above are released even when load throws.
         Var.popThreadBindings();
      }

   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.pe-workflow-service.event-handlers.workflow-runner");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
   }
}
