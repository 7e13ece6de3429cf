/*
 * Initializing this class loads the activity namespace: the static block fills every static field
 * through __init0, pushes thread bindings tied to this class's loader, runs load, and pops those
 * bindings even when load throws. load makes the namespace current with clojure.core/in-ns,
 * invokes its loading function and a transaction step, then gives each of the four report vars its
 * metadata and a new function object as its root. The static fields are shared state that __init0
 * must fill before load reads them.
 */
package galvotor.pe_workflow_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the Clojure namespace galvotor.pe-workflow-service.activity when this class is
 * initialized, binding each of its four report functions to a var.
 */
public class activity__init {

    /**
     * Interned in __init0, this var holds no root value until load binds one; the next three vars
     * follow the same rule.
     */
    public static Var reportWorkflowCreationVar;

    public static Var reportWorkflowUpdateVar;

    public static Var reportWorkflowDeletionVar;

    public static Var reportWorkflowRunCreationVar;

    /**
     * Holds clojure.core/in-ns; load reads its root value directly, so any thread binding of in-ns
     * is ignored.
     */
    public static Var inNsVar;

    /**
     * Metadata maps built in __init0 and attached to the matching var in load, each with
     * :arglists, :line, :column and :file keys.
     */
    public static AFn reportWorkflowCreationMeta;

    public static AFn reportWorkflowUpdateMeta;

    public static AFn reportWorkflowDeletionMeta;

    public static AFn reportWorkflowRunCreationMeta;

    /**
     * Unqualified symbol for this namespace, passed to in-ns and compared with clojureCoreName.
     */
    public static AFn nsName;

    public static AFn clojureCoreName;

    static {
        // Must run first, because load dereferences every static field and would fail on nulls
        // without it.
        __init0();

        clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.pe_workflow_service.activity__init")).getClassLoader());

        try {
            load();
        } finally {
            // In finally so the bindings pushed above are removed even when load throws, keeping
            // this thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        IFn ns_setter = ((IFn) (inNsVar.getRawRoot()));

        try {
            // Makes this namespace current, creating it if absent, before the loading function
            // runs.
            ns_setter.invoke(nsName);
            IFn nsLoadingFn = new activity$loading__6814__auto____30232();
            nsLoadingFn.invoke();

            // __init0 sets these to different symbols, so the else branch runs on every load; the
            // empty branch applies only to clojure.core.
            if (((Symbol) nsName).equals(clojureCoreName)) {
                ;
            } else {
                // Runs the function object inside an STM transaction, which may retry it on a
                // conflicting ref change.
                LockingTransaction.runInTransaction(new activity$fn__30234());
            }

            {
                // Metadata goes on before the root is bound; bindRoot gives every thread this
                // function unless the thread has its own binding.
                Var v = reportWorkflowCreationVar;
                v.setMeta(((IPersistentMap) (reportWorkflowCreationMeta)));
                v.bindRoot(new activity$report_workflow_creation_BANG_());
            }

            {
                Var v = reportWorkflowUpdateVar;
                v.setMeta(((IPersistentMap) (reportWorkflowUpdateMeta)));
                v.bindRoot(new activity$report_workflow_update_BANG_());
            }

            {
                Var v = reportWorkflowDeletionVar;
                v.setMeta(((IPersistentMap) (reportWorkflowDeletionMeta)));
                v.bindRoot(new activity$report_workflow_deletion_BANG_());
            }

            {
                // Same steps, but its metadata names workflow-run-id and workflow-run-name as the
                // last two parameters.
                Var v = reportWorkflowRunCreationVar;
                v.setMeta(((IPersistentMap) (reportWorkflowRunCreationMeta)));
                v.bindRoot(new activity$report_workflow_run_creation_BANG_());
            }

        } catch (Throwable throwable) {
            // Passes the original throwable on unwrapped, checked ones included; from the static
            // block the JVM then wraps it in ExceptionInInitializerError.
            throw rethrow(throwable);
        }
    }

    public static void __init0() {
        // RT.var interns the var, creating its namespace when needed, so this works before the
        // namespace has loaded.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsName = (AFn) Symbol.intern((String) null, "galvotor.pe-workflow-service.activity");
        clojureCoreName = (AFn) Symbol.intern((String) null, "clojure.core");
        reportWorkflowCreationVar = (Var) RT.var("galvotor.pe-workflow-service.activity", "report-workflow-creation!");
        reportWorkflowCreationMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                            Tuple.create(Symbol.intern((String) null, "report-activity!"), Symbol.intern((String) null, "user"), Symbol.intern((String) null, "workflow-id"), Symbol.intern((String) null, "workflow-name"))
                        })), RT.keyword((String) null, "line"), 5, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_workflow_service/activity.clj");
        reportWorkflowUpdateVar = (Var) RT.var("galvotor.pe-workflow-service.activity", "report-workflow-update!");
        reportWorkflowUpdateMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                            Tuple.create(Symbol.intern((String) null, "report-activity!"), Symbol.intern((String) null, "user"), Symbol.intern((String) null, "workflow-id"), Symbol.intern((String) null, "workflow-name"))
                        })), RT.keyword((String) null, "line"), 25, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_workflow_service/activity.clj");
        reportWorkflowDeletionVar = (Var) RT.var("galvotor.pe-workflow-service.activity", "report-workflow-deletion!");
        reportWorkflowDeletionMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                            Tuple.create(Symbol.intern((String) null, "report-activity!"), Symbol.intern((String) null, "user"), Symbol.intern((String) null, "workflow-id"), Symbol.intern((String) null, "workflow-name"))
                        })), RT.keyword((String) null, "line"), 45, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_workflow_service/activity.clj");
        reportWorkflowRunCreationVar = (Var) RT.var("galvotor.pe-workflow-service.activity", "report-workflow-run-creation!");
        reportWorkflowRunCreationMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                            Tuple.create(Symbol.intern((String) null, "report-activity!"), Symbol.intern((String) null, "user"), Symbol.intern((String) null, "workflow-run-id"), Symbol.intern((String) null, "workflow-run-name"))
                        })), RT.keyword((String) null, "line"), 65, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_workflow_service/activity.clj");
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is erased, so the cast is unchecked and the same object propagates; the
        // RuntimeException return type only lets callers write throw, and this method never
        // returns.
        throw (T) t;
    }

}
