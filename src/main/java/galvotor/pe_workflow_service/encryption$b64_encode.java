/*
 * Encodes bytes with the namespace's url-safe-base64-encoder var, so IVs, ciphertexts, keys and
 * secrets all share the alphabet that b64-decode's url decoder reads.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.Base64;

/** The bytes as url-safe base64 without padding. */
public final class encryption$b64_encode extends AFunction {
    public Object invoke(Object bs) {
        return ((Base64.Encoder) RT.var("galvotor.pe-workflow-service.encryption", "url-safe-base64-encoder").getRawRoot()).encodeToString((byte[]) bs);
    }
}
