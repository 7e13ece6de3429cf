/*
 * Initializing this class loads the callbacks namespace, which holds signing and callback-handling
 * functions. The static block calls __init0 to intern five vars and build their metadata maps,
 * pushes bindings tied to this class's loader, runs load, and always pops the bindings. load
 * switches to the namespace with in-ns, runs its loading function and a transaction step, then
 * attaches metadata and binds a new function object as the root of each var in turn. __init0 must
 * run before load, because load reads every static field it sets.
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
 * Loads the Clojure namespace galvotor.pe-workflow-service.callbacks when this class is
 * initialized, binding five functions for signing and handling callbacks.
 */
public class callbacks__init {

    /**
     * Each of these five vars stays unbound until load sets its root.
     */
    public static Var hmacSha256Var;

    public static Var base64EncodeVar;

    public static Var generateSignatureVar;

    public static Var verifySignatureVar;

    public static Var handleCallbackVar;

    /**
     * load takes in-ns from this var's root value, bypassing any thread binding.
     */
    public static Var inNsVar;

    /**
     * Four of these maps carry :private true and a :doc string; handleCallbackMeta has neither, so
     * handle-callback is the only var left public.
     */
    public static AFn hmacSha256Meta;

    public static AFn base64EncodeMeta;

    public static AFn generateSignatureMeta;

    public static AFn verifySignatureMeta;

    public static AFn handleCallbackMeta;

    public static AFn nsName;

    public static AFn clojureCoreName;

    static {
        // Fills the fields load needs; calling load without this would throw a
        // NullPointerException.
        __init0();

        // Pushes thread bindings, including the current namespace, tied to this class's loader;
        // the finally below pops them.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.pe_workflow_service.callbacks__init")).getClassLoader());

        try {
            load();
        } finally {
            // Runs even when load fails, so no pushed binding outlives class initialization.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        IFn ns_setter = ((IFn) (inNsVar.getRawRoot()));

        try {
            // The namespace must be current before the loading function runs, so its names resolve
            // here.
            ns_setter.invoke(nsName);
            IFn nsLoadingFn = new callbacks$loading__6814__auto____30208();
            nsLoadingFn.invoke();

            // nsName is never clojure.core here, so the transaction in the else branch always
            // runs.
            if (((Symbol) nsName).equals(clojureCoreName)) {
                ;
            } else {
                // The function may be retried if the STM transaction conflicts.
                LockingTransaction.runInTransaction(new callbacks$fn__30210());
            }

            {
                // Each block sets metadata, then binds the root, so :private and :doc are in place
                // before the function is reachable through the var.
                Var v = hmacSha256Var;
                v.setMeta(((IPersistentMap) (hmacSha256Meta)));
                v.bindRoot(new callbacks$hmac_sha256());
            }

            {
                Var v = base64EncodeVar;
                v.setMeta(((IPersistentMap) (base64EncodeMeta)));
                v.bindRoot(new callbacks$base64_encode());
            }

            {
                Var v = generateSignatureVar;
                v.setMeta(((IPersistentMap) (generateSignatureMeta)));
                v.bindRoot(new callbacks$generate_signature());
            }

            {
                Var v = verifySignatureVar;
                v.setMeta(((IPersistentMap) (verifySignatureMeta)));
                v.bindRoot(new callbacks$verify_signature());
            }

            {
                Var v = handleCallbackVar;
                v.setMeta(((IPersistentMap) (handleCallbackMeta)));
                // Bound last, like the others as a root shared by all threads without their own
                // binding.
                v.bindRoot(new callbacks$handle_callback());
            }

        } catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged, so a checked exception from the namespace
            // keeps its type.
            throw rethrow(throwable);
        }
    }

    public static void __init0() {
        // Symbols created with a null namespace are unqualified, matching how in-ns expects a
        // namespace name.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsName = (AFn) Symbol.intern((String) null, "galvotor.pe-workflow-service.callbacks");
        clojureCoreName = (AFn) Symbol.intern((String) null, "clojure.core");
        hmacSha256Var = (Var) RT.var("galvotor.pe-workflow-service.callbacks", "hmac-sha256");
        hmacSha256Meta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                            Tuple.create(Symbol.intern((String) null, "key"), Symbol.intern((String) null, "payload"))
                        })), RT.keyword((String) null, "doc"), "Generate HMAC-SHA256 hash of the payload using the given key", RT.keyword((String) null, "line"), 17, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_workflow_service/callbacks.clj");
        base64EncodeVar = (Var) RT.var("galvotor.pe-workflow-service.callbacks", "base64-encode");
        base64EncodeMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                            Tuple.create(Symbol.intern((String) null, "bytes"))
                        })), RT.keyword((String) null, "doc"), "Base64 encode the given byte array", RT.keyword((String) null, "line"), 26, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_workflow_service/callbacks.clj");
        generateSignatureVar = (Var) RT.var("galvotor.pe-workflow-service.callbacks", "generate-signature");
        generateSignatureMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                            Tuple.create(Symbol.intern((String) null, "secret"), Symbol.intern((String) null, "payload"))
                        })), RT.keyword((String) null, "doc"), "Generate HMAC-SHA256 signature for the given payload and secret", RT.keyword((String) null, "line"), 31, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_workflow_service/callbacks.clj");
        verifySignatureVar = (Var) RT.var("galvotor.pe-workflow-service.callbacks", "verify-signature");
        verifySignatureMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                            Tuple.create(Symbol.intern((String) null, "secret"), Symbol.intern((String) null, "payload"), Symbol.intern((String) null, "provided-signature"))
                        })), RT.keyword((String) null, "doc"), "Verify that the provided signature matches the expected signature for the payload", RT.keyword((String) null, "line"), 36, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_workflow_service/callbacks.clj");
        handleCallbackVar = (Var) RT.var("galvotor.pe-workflow-service.callbacks", "handle-callback");
        // Unlike the four maps above, this one has no :private or :doc key; its arglist is
        // (options id request).
        handleCallbackMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                            Tuple.create(Symbol.intern((String) null, "options"), Symbol.intern((String) null, "id"), Symbol.intern((String) null, "request"))
                        })), RT.keyword((String) null, "line"), 43, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_workflow_service/callbacks.clj");
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast throws the original object, and the declared return type lets callers
        // write throw, though no value is ever returned.
        throw (T) t;
    }

}
