/*
 * Recomputes the expected base64 signature with generate-signature and compares its UTF-8 bytes
 * with the provided header's bytes.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Whether the provided signature equals the payload's signature, compared in constant time. */
public final class callbacks$verify_signature extends AFunction {
    public Object invoke(Object secret, Object payload, Object provided) {
        String expected = (String) ((IFn) RT.var("galvotor.pe-workflow-service.callbacks", "generate-signature").getRawRoot()).invoke(secret, payload);
        // A null header short-circuits to false before the cast; otherwise the header must carry
        // exactly the same base64 text to match.
        return provided != null && MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
                ((String) provided).getBytes(StandardCharsets.UTF_8));
    }
}
