/*
 * Binds generate-token! to a function that POSTs an empty JSON body to rbacUrl plus /v1/tokens,
 * with the caller's token in X-Authentication, and parses the body of a 200 answer. Failures are
 * retried up to token-generate-retries attempts in total, with a sleep between attempts. When the
 * attempts run out, log-and-throw+ receives token-generation-failed with the last error.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.concurrent.locks.LockSupport;

/** Defines generate-token!: {:token :expiration}, a new token for the caller's token from the RBAC token API, with retries. */
public final class rbac$fn__30134 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.rbac", "generate-token!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object client, Object rbacUrl, Object authToken) {
                long retries = RT.longCast(RT.var("galvotor.pe-workflow-service.rbac", "token-generate-retries").getRawRoot());
                long sleepMs = RT.longCast(RT.var("galvotor.pe-workflow-service.rbac", "token-sleep-time-between-retries-ms").getRawRoot());
                Object request = RT.map(Keyword.intern("method"), Keyword.intern("post"), Keyword.intern("url"), rbacUrl + "/v1/tokens",
                        Keyword.intern("headers"), RT.map("X-Authentication", authToken, "Content-Type", "application/json"), Keyword.intern("body"), "{}");
                String error = null;
                // i counts attempts from 1: with retries 3 and every call answering 503, three
                // requests are made with two sleeps between them; a retries value of 1 or less
                // allows a single attempt.
                for (long i = 1; ; i++) {
                    try {
                        Object resp = RT.var("galvotor.http.client", "request").invoke(client, request);
                        int status = RT.intCast(RT.get(resp, Keyword.intern("status")));
                        if (status == 200) return RT.var("galvotor.pe-workflow-service.utils", "safe-parse-input-stream").invoke(RT.get(resp, Keyword.intern("body")));
                        error = "status " + status;
                        // A status below 500 is not retried; only server errors and thrown
                        // exceptions lead to another attempt.
                        if (status < 500) break;
                    } catch (Exception e) {
                        error = e.toString();
                    }
                    if (i >= retries) break;
                    LockSupport.parkNanos(sleepMs * 1_000_000);
                }
                return RT.var("galvotor.pe-workflow-service.utils", "log-and-throw+").invoke(RT.map(
                        Keyword.intern("kind"), Keyword.intern("token-generation-failed"), Keyword.intern("msg"), "Could not get a token from RBAC: " + error));
            }
        });
        return v;
    }
}
