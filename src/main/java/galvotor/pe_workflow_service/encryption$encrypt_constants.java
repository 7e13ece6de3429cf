package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.Map;

/** The constants with the :value of each sensitive one encrypted. */
public final class encryption$encrypt_constants extends AFunction {
    static final String NS = "galvotor.pe-workflow-service.encryption";

    public Object invoke(Object constants, Object key) {
        return each(constants, key, true, Keyword.intern("value"));
    }

    /** Encrypts (or decrypts) the fields of every entry of :type "sensitive" that are not yet (or are) encrypted. */
    static Object each(Object m, Object key, boolean encrypt, Keyword... fields) {
        Object secretKey = null;
        IFn encrypted = (IFn) RT.var(NS, "encrypted?").getRawRoot();
        IFn f = (IFn) RT.var(NS, encrypt ? "aes-encrypt" : "aes-decrypt").getRawRoot();
        for (ISeq s = RT.seq(m); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            Object item = e.getValue();
            if (!"sensitive".equals(RT.get(item, Keyword.intern("type")))) continue;
            for (Keyword field : fields) {
                Object value = RT.get(item, field);
                if (value == null || encrypt == RT.booleanCast(encrypted.invoke(value))) continue;
                if (secretKey == null) secretKey = ((IFn) RT.var(NS, "key->secretkey").getRawRoot()).invoke(key);
                item = RT.assoc(item, field, f.invoke(secretKey, value));
            }
            m = RT.assoc(m, e.getKey(), item);
        }
        return m;
    }
}
