/*
 * Creates and fills the galvotor.pe-workflow-service.postgres.workflows namespace the first time
 * this class is initialized. initConstants interns every var, keyword and symbol and builds the
 * metadata maps, and load then switches into the namespace and binds each var in source order. The
 * private vars hold a one-keyword set, two JSONB converters obtained by calling
 * galvotor.jdbc-util.core/jsonb-converter, and four row and payload helpers, while list-workflows
 * is bound public. All shared state sits in the static fields, so initConstants must fill them
 * before load reads them, and the static block enforces that order.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Namespace loader for galvotor.pe-workflow-service.postgres.workflows; loading this class runs
 * every top-level form of the namespace once, in source order.
 */
public class workflows__init {
    /**
     * Var for clojure.core/in-ns, whose root fn makes the named namespace current and creates it
     * if it does not exist.
     */
    public static Var inNsVar;
    /**
     * Namespace name, stored as AFn and cast back to Symbol where it is compared.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var orderByColumnsVar;
    public static AFn orderByColumnsMeta;
    public static AFn orderByColumnsRoot;
    public static Var workflowJsonbConverterVar;
    public static AFn workflowJsonbConverterMeta;
    public static Var jsonbConverterVar;
    /**
     * Keywords passed to jsonb-converter in pairs: :constants with :variables for workflows, and
     * :inputs with :scope for workflow steps.
     */
    public static Keyword constantsKeyword;
    public static Keyword variablesKeyword;
    public static Var workflowStepJsonbConverterVar;
    public static AFn workflowStepJsonbConverterMeta;
    public static Keyword inputsKeyword;
    public static Keyword scopeKeyword;
    public static Var processWorkflowRowVar;
    public static AFn processWorkflowRowMeta;
    public static Var processWorkflowStepRowVar;
    public static AFn processWorkflowStepRowMeta;
    public static Var processWorkflowVar;
    public static AFn processWorkflowMeta;
    public static Var processWorkflowStepsVar;
    public static AFn processWorkflowStepsMeta;
    public static Var listWorkflowsVar;
    public static AFn listWorkflowsMeta;

    static {
        // Must run first, because load dereferences every static field and any field still null
        // would throw NullPointerException.
        initConstants();
        // Pushes thread bindings that hold the current namespace and this class's loader while
        // load runs.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.postgres.workflows__init").getClassLoader());

        try {
            load();
        } finally {
            // Runs even when load throws, so the pushed bindings never stay on the initializing
            // thread; the exception still escapes and leaves the class unusable.
            Var.popThreadBindings();
        }

    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            // in-ns just above can switch the current namespace only because the static block
            // pushed a thread binding for it, so the loading fn runs with this namespace current.
            new workflows$loading__6814__auto____29409().invoke();
            // nsSymbol and clojureCoreSymbol are interned from different names, so this test is
            // always true here and the transaction below always runs.
            if(!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // runInTransaction runs the fn inside an STM transaction that may retry it, so the
                // fn can run more than once.
                LockingTransaction.runInTransaction(new workflows$fn__29411());
            }

            // Each binding below takes two steps: setMeta installs the map built in initConstants,
            // then bindRoot gives the var its value.
            Var orderByColumns = orderByColumnsVar;
            orderByColumns.setMeta((IPersistentMap) orderByColumnsMeta);
            // The root is the set built once in initConstants and is shared as is, not rebuilt on
            // each load.
            orderByColumns.bindRoot(orderByColumnsRoot);
            Var workflowJsonbConverter = workflowJsonbConverterVar;
            workflowJsonbConverter.setMeta((IPersistentMap) workflowJsonbConverterMeta);
            // Depends on galvotor.jdbc-util.core being loaded already; if jsonb-converter has no
            // root yet, this invoke fails and the whole load is aborted.
            workflowJsonbConverter.bindRoot(((IFn) jsonbConverterVar.getRawRoot()).invoke(constantsKeyword, variablesKeyword));
            Var workflowStepJsonbConverter = workflowStepJsonbConverterVar;
            workflowStepJsonbConverter.setMeta((IPersistentMap) workflowStepJsonbConverterMeta);
            // Both converters are built once during load and stored as var values, not created per
            // call; this one pairs :inputs with :scope.
            workflowStepJsonbConverter.bindRoot(((IFn) jsonbConverterVar.getRawRoot()).invoke(inputsKeyword, scopeKeyword));
            Var processWorkflowRow = processWorkflowRowVar;
            processWorkflowRow.setMeta((IPersistentMap) processWorkflowRowMeta);
            // From here on the roots are fn objects; creating them runs none of their bodies,
            // which run only when the vars are called later.
            processWorkflowRow.bindRoot(new workflows$process_workflow_row());
            Var processWorkflowStepRow = processWorkflowStepRowVar;
            processWorkflowStepRow.setMeta((IPersistentMap) processWorkflowStepRowMeta);
            processWorkflowStepRow.bindRoot(new workflows$process_workflow_step_row());
            Var processWorkflow = processWorkflowVar;
            processWorkflow.setMeta((IPersistentMap) processWorkflowMeta);
            processWorkflow.bindRoot(new workflows$process_workflow());
            Var processWorkflowSteps = processWorkflowStepsVar;
            processWorkflowSteps.setMeta((IPersistentMap) processWorkflowStepsMeta);
            processWorkflowSteps.bindRoot(new workflows$process_workflow_steps());
            // These forms define insert-workflow!, get-workflow, update-workflow! and
            // delete-workflow!.
            new workflows$fn__29438().invoke();
            // Each form runs once, in the order listed, and a form that calls a var during load
            // sees only the vars bound above it.
            new workflows$fn__29463().invoke();
            new workflows$fn__29489().invoke();
            new workflows$fn__29516().invoke();
            // Unlike the private helpers above, list-workflows is public (no :private key).
            Var listWorkflows = listWorkflowsVar;
            listWorkflows.setMeta((IPersistentMap) listWorkflowsMeta);
            listWorkflows.bindRoot(new workflows$list_workflows());
            // The last top-level form runs after list-workflows is bound, so it can use that var
            // during load.
            new workflows$fn__29548().invoke();
        } catch(Throwable t) {
            // sneakyThrow rethrows the original Throwable unwrapped, even a checked one, so load
            // needs no throws clause; the JVM then reports the failure from the static block.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Only interns names and builds constant maps, without reading any var root, so it succeeds
     * even before galvotor.jdbc-util.core has been loaded.
     */
    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern((String) null, "galvotor.pe-workflow-service.postgres.workflows");
        clojureCoreSymbol = (AFn) Symbol.intern((String) null, "clojure.core");
        orderByColumnsVar = RT.var("galvotor.pe-workflow-service.postgres.workflows", "order-by-columns");
        // :line, :column and :file locate each def in workflows.clj, and :private true makes the
        // var private to this namespace.
        orderByColumnsMeta = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "line"), Integer.valueOf(15), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "galvotor/pe_workflow_service/postgres/workflows.clj");
        // The root of order-by-columns is a set with exactly one element, the keyword :name.
        orderByColumnsRoot = (AFn) PersistentHashSet.create(Keyword.intern((String) null, "name"));
        workflowJsonbConverterVar = RT.var("galvotor.pe-workflow-service.postgres.workflows", "workflow-jsonb-converter");
        workflowJsonbConverterMeta = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "line"), Integer.valueOf(18), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "galvotor/pe_workflow_service/postgres/workflows.clj");
        // RT.var interns this var in galvotor.jdbc-util.core if it is absent, without giving it a
        // root.
        jsonbConverterVar = RT.var("galvotor.jdbc-util.core", "jsonb-converter");
        constantsKeyword = (Keyword) Keyword.intern((String) null, "constants");
        variablesKeyword = (Keyword) Keyword.intern((String) null, "variables");
        workflowStepJsonbConverterVar = RT.var("galvotor.pe-workflow-service.postgres.workflows", "workflow-step-jsonb-converter");
        workflowStepJsonbConverterMeta = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "line"), Integer.valueOf(21), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "galvotor/pe_workflow_service/postgres/workflows.clj");
        inputsKeyword = (Keyword) Keyword.intern((String) null, "inputs");
        scopeKeyword = (Keyword) Keyword.intern((String) null, "scope");
        processWorkflowRowVar = RT.var("galvotor.pe-workflow-service.postgres.workflows", "process-workflow-row");
        // :arglists holds one parameter vector, so process-workflow-row has a single arity taking
        // row and encryption-key.
        processWorkflowRowMeta = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "row"), Symbol.intern((String) null, "encryption-key"))})), Keyword.intern((String) null, "line"), Integer.valueOf(24), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "galvotor/pe_workflow_service/postgres/workflows.clj");
        processWorkflowStepRowVar = RT.var("galvotor.pe-workflow-service.postgres.workflows", "process-workflow-step-row");
        // process-workflow-step-row has a single arity that takes only a row and no encryption
        // key.
        processWorkflowStepRowMeta = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "row"))})), Keyword.intern((String) null, "line"), Integer.valueOf(38), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "galvotor/pe_workflow_service/postgres/workflows.clj");
        processWorkflowVar = RT.var("galvotor.pe-workflow-service.postgres.workflows", "process-workflow");
        // process-workflow takes workflow and encryption-key, the same arity shape as
        // process-workflow-row.
        processWorkflowMeta = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "workflow"), Symbol.intern((String) null, "encryption-key"))})), Keyword.intern((String) null, "doc"), "Processes the workflow payload and prepares the data for insertion\n   into the wworkflows table.", Keyword.intern((String) null, "line"), Integer.valueOf(44), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "galvotor/pe_workflow_service/postgres/workflows.clj");
        processWorkflowStepsVar = RT.var("galvotor.pe-workflow-service.postgres.workflows", "process-workflow-steps");
        // process-workflow-steps takes steps and workflow-id.
        processWorkflowStepsMeta = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "steps"), Symbol.intern((String) null, "workflow-id"))})), Keyword.intern((String) null, "doc"), "Processes the :steps from a workflow payload and prepares the data\n   for insertion into the workflow_steps table.", Keyword.intern((String) null, "line"), Integer.valueOf(61), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "galvotor/pe_workflow_service/postgres/workflows.clj");
        listWorkflowsVar = RT.var("galvotor.pe-workflow-service.postgres.workflows", "list-workflows");
        // The single arity of list-workflows takes four arguments, in order: db, pagination,
        // permitted-workflows and encryption-key.
        listWorkflowsMeta = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "pagination"), Symbol.intern((String) null, "permitted-workflows"), Symbol.intern((String) null, "encryption-key"))})), Keyword.intern((String) null, "line"), Integer.valueOf(133), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "galvotor/pe_workflow_service/postgres/workflows.clj");
    }
}
