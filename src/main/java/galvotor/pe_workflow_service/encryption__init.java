/*
 * Registers the Clojure namespace galvotor.pe-workflow-service.encryption when the class loads.
 * __init0 interns every var and builds its metadata map. load then switches into the namespace,
 * runs its setup functions and binds each var's root, top to bottom, to a function object or a
 * constant. The static initializer fixes that order, because load reads fields that only __init0
 * fills. The vars cover URL-safe Base64 helpers, encryption constants, a shared SecureRandom, AES
 * encrypt and decrypt, and encrypt/decrypt helpers for constants and variables.
 */
package galvotor.pe_workflow_service;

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

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.Callable;

/**
 * Holds the interned vars and their metadata as public static fields, so load can bind them after
 * __init0 has filled them.
 */
public class encryption__init
{

    /**
     * Fields come in pairs: a Var found or created by RT.var, and an AFn metadata map set on it
     * before its root is bound; every field stays null until __init0 runs.
     */
    public static Var inNsVar;
    public static AFn nsName;
    public static AFn clojureCoreName;
    public static Var urlSafeBase64EncoderVar;
    public static AFn urlSafeBase64EncoderMeta;
    public static Var b64EncodeVar;
    public static AFn b64EncodeMeta;
    public static Var b64DecodeVar;
    public static AFn b64DecodeMeta;
    public static Var randomNumberGeneratorTimeoutMsVar;
    public static AFn randomNumberGeneratorTimeoutMsMeta;
    public static Var secToMsVar;
    /**
     * Seconds value passed to sec->ms in load; the var gets the converted result, not this number.
     */
    public static Object randomNumberGeneratorTimeoutSecs;
    public static Var keyRandomBitsVar;
    public static AFn keyRandomBitsMeta;
    /**
     * Root values for key-random-bits and tag-len-bits are boxed Longs because a var root is an
     * Object.
     */
    public static Object keyRandomBits;
    public static Var tagLenBitsVar;
    public static AFn tagLenBitsMeta;
    public static Object tagLenBits;
    public static Var secureRandomInstanceVar;
    public static AFn secureRandomInstanceMeta;
    public static Var encryptedPredVar;
    public static AFn encryptedPredMeta;
    public static Var keyToSecretkeyVar;
    public static AFn keyToSecretkeyMeta;
    public static Var aesEncryptVar;
    public static AFn aesEncryptMeta;
    public static Var aesDecryptVar;
    public static AFn aesDecryptMeta;
    public static Var encryptConstantsVar;
    public static AFn encryptConstantsMeta;
    public static Var decryptConstantsVar;
    public static AFn decryptConstantsMeta;
    public static Var encryptVariablesVar;
    public static AFn encryptVariablesMeta;
    public static Var decryptVariablesVar;
    public static AFn decryptVariablesMeta;


    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
    {
        // The cast to T is erased at run time, so x leaves with its own type, checked or not, and
        // callers write throw rethrow(x) so Java sees that branch end.
        throw (T) x;
    }

    /**
     * Must run after __init0, since every field it reads is null before that; steps run in order,
     * so each var is bound before later setup functions that may read it.
     */
    public static void load()
    {
        try
        {
            ((IFn) inNsVar.getRawRoot()).invoke(nsName);
            ((IFn) new encryption$loading__6814__auto____26639()).invoke();
            // The callable runs inside a LockingTransaction so its ref changes commit together; it
            // is skipped when the namespace is clojure.core itself.
            if (!((Symbol) nsName).equals(clojureCoreName))
                LockingTransaction.runInTransaction((Callable) new encryption$fn__28301());
            Var v = urlSafeBase64EncoderVar;
            // Metadata is set first, so the var already carries it once its root is bound.
            v.setMeta((IPersistentMap) urlSafeBase64EncoderMeta);
            // Binds one shared java.util.Base64 encoder using the URL alphabet ('-' and '_') with
            // no '=' padding, so 1 byte encodes to 2 characters and 3 bytes to 4.
            v.bindRoot(((Base64.Encoder) Base64.getUrlEncoder()).withoutPadding());
            v = b64EncodeVar;
            v.setMeta((IPersistentMap) b64EncodeMeta);
            v.bindRoot(new encryption$b64_encode());
            v = b64DecodeVar;
            v.setMeta((IPersistentMap) b64DecodeMeta);
            v.bindRoot(new encryption$b64_decode());
            ((IFn) new encryption$fn__28310()).invoke();
            v = randomNumberGeneratorTimeoutMsVar;
            v.setMeta((IPersistentMap) randomNumberGeneratorTimeoutMsMeta);
            // The root is computed at load time by calling sec->ms with 30; if that var is still
            // unbound, invoke throws and load fails here.
            v.bindRoot(((IFn) secToMsVar.getRawRoot()).invoke(randomNumberGeneratorTimeoutSecs));
            v = keyRandomBitsVar;
            v.setMeta((IPersistentMap) keyRandomBitsMeta);
            v.bindRoot(keyRandomBits);
            v = tagLenBitsVar;
            v.setMeta((IPersistentMap) tagLenBitsMeta);
            v.bindRoot(tagLenBits);
            v = secureRandomInstanceVar;
            v.setMeta((IPersistentMap) secureRandomInstanceMeta);
            // One SecureRandom is created per load and shared by every reader of
            // secure-random-instance.
            v.bindRoot(new SecureRandom());
            ((IFn) new encryption$fn__28334()).invoke();
            ((IFn) new encryption$fn__28359()).invoke();
            ((IFn) new encryption$fn__28384()).invoke();
            ((IFn) new encryption$fn__28407()).invoke();
            v = encryptedPredVar;
            v.setMeta((IPersistentMap) encryptedPredMeta);
            // From here on each root is a function object; callers go through the var, so they
            // reach the function without holding the object.
            v.bindRoot(new encryption$encrypted_QMARK_());
            v = keyToSecretkeyVar;
            v.setMeta((IPersistentMap) keyToSecretkeyMeta);
            v.bindRoot(new encryption$key__GT_secretkey());
            v = aesEncryptVar;
            v.setMeta((IPersistentMap) aesEncryptMeta);
            v.bindRoot(new encryption$aes_encrypt());
            v = aesDecryptVar;
            v.setMeta((IPersistentMap) aesDecryptMeta);
            v.bindRoot(new encryption$aes_decrypt());
            v = encryptConstantsVar;
            v.setMeta((IPersistentMap) encryptConstantsMeta);
            v.bindRoot(new encryption$encrypt_constants());
            v = decryptConstantsVar;
            v.setMeta((IPersistentMap) decryptConstantsMeta);
            v.bindRoot(new encryption$decrypt_constants());
            v = encryptVariablesVar;
            v.setMeta((IPersistentMap) encryptVariablesMeta);
            v.bindRoot(new encryption$encrypt_variables());
            v = decryptVariablesVar;
            v.setMeta((IPersistentMap) decryptVariablesMeta);
            v.bindRoot(new encryption$decrypt_variables());
        }
        catch(Throwable x)
        {
            // Any failure, checked or not, leaves load unwrapped; the JVM then wraps a non-Error
            // throwable from the static initializer in ExceptionInInitializerError.
            throw rethrow(x);
        }
    }

    /**
     * Only looks up or creates vars and builds metadata; nothing is bound, so callers see no
     * change until load runs.
     */
    public static void __init0()
    {
        // RT.var interns the var if it is absent, so these lookups succeed before the namespace
        // body has run.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsName = (AFn)Symbol.intern(null, "galvotor.pe-workflow-service.encryption");
        clojureCoreName = (AFn)Symbol.intern(null, "clojure.core");
        urlSafeBase64EncoderVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "url-safe-base64-encoder");
        // Metadata maps hold :line, :column and :file entries; vars that take parameters also get
        // :arglists.
        urlSafeBase64EncoderMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(18), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        b64EncodeVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "b64-encode");
        // The arglist [bs] carries the tag bytes, a type hint for a byte-array argument.
        b64EncodeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
Tuple.create(((IObj)Symbol.intern(null, "bs")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "bytes"))))
        })), RT.keyword(null, "line"), Integer.valueOf(21), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        b64DecodeVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "b64-decode");
        b64DecodeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
Tuple.create(((IObj)Symbol.intern(null, "s")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String"))))
        })), RT.keyword(null, "line"), Integer.valueOf(25), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        randomNumberGeneratorTimeoutMsVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "random-number-generator-timeout-ms");
        randomNumberGeneratorTimeoutMsMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(34), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        secToMsVar = (Var)RT.var("galvotor.kitchensink.time", "sec->ms");
        randomNumberGeneratorTimeoutSecs = Long.valueOf(30L);
        keyRandomBitsVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "key-random-bits");
        keyRandomBitsMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(37), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        keyRandomBits = Long.valueOf(512L);
        tagLenBitsVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "tag-len-bits");
        tagLenBitsMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(39), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        tagLenBits = Long.valueOf(128L);
        secureRandomInstanceVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "secure-random-instance");
        secureRandomInstanceMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(41), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        encryptedPredVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "encrypted?");
        encryptedPredMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
Tuple.create(Symbol.intern(null, "value"))
        })), RT.keyword(null, "line"), Integer.valueOf(91), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        keyToSecretkeyVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "key->secretkey");
        keyToSecretkeyMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
Tuple.create(((IObj)Symbol.intern(null, "key-str")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String"))))
        })), RT.keyword(null, "line"), Integer.valueOf(97), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        aesEncryptVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "aes-encrypt");
        aesEncryptMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
Tuple.create(((IObj)Symbol.intern(null, "key")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "SecretKey"))), ((IObj)Symbol.intern(null, "plaintext")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String"))))
        })), RT.keyword(null, "line"), Integer.valueOf(103), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        aesDecryptVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "aes-decrypt");
        // The arglist shows a SecretKey argument and a map destructured with :keys into iv and
        // ciphertext.
        aesDecryptMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
Tuple.create(((IObj)Symbol.intern(null, "key")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "SecretKey"))), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "iv"), Symbol.intern(null, "ciphertext"))))
        })), RT.keyword(null, "line"), Integer.valueOf(112), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        encryptConstantsVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "encrypt-constants");
        // The four constants and variables helpers share the argument shape [data encryption-key].
        encryptConstantsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
Tuple.create(Symbol.intern(null, "constants"), Symbol.intern(null, "encryption-key"))
        })), RT.keyword(null, "line"), Integer.valueOf(120), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        decryptConstantsVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "decrypt-constants");
        decryptConstantsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
Tuple.create(Symbol.intern(null, "constants"), Symbol.intern(null, "encryption-key"))
        })), RT.keyword(null, "line"), Integer.valueOf(131), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        encryptVariablesVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "encrypt-variables");
        encryptVariablesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
Tuple.create(Symbol.intern(null, "variables"), Symbol.intern(null, "encryption-key"))
        })), RT.keyword(null, "line"), Integer.valueOf(143), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
        decryptVariablesVar = (Var)RT.var("galvotor.pe-workflow-service.encryption", "decrypt-variables");
        decryptVariablesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
Tuple.create(Symbol.intern(null, "variables"), Symbol.intern(null, "encryption-key"))
        })), RT.keyword(null, "line"), Integer.valueOf(152), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_workflow_service/encryption.clj");
    }

    static 
    {
        // Runs before load because load dereferences the fields it sets.
        __init0();
// Pushes thread bindings for the namespace and for this class's loader, so load resolves classes
// through the same loader.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_workflow_service.encryption__init").getClassLoader());
        try
        {
        	load();
        } finally {
            // Popped in finally so the bindings do not stay on the loading thread even when load
            // throws.
            Var.popThreadBindings();
        }
    }
}
