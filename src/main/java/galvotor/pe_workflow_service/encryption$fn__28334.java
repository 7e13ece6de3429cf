/*
 * Binds the random-bytes var to a function that fills an n-byte array from the shared SecureRandom
 * on Clojure's solo agent thread pool. The caller waits for the result only up to the configured
 * timeout, so a blocking entropy source does not hold the caller past that limit.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.security.SecureRandom;
import java.util.concurrent.*;

/** Defines random-bytes [n]: n secure random bytes, failing after random-number-generator-timeout-ms. */
public final class encryption$fn__28334 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.encryption", "random-bytes");
        v.bindRoot(new AFunction() {
            public Object invoke(Object n) {
                Future<byte[]> f = Agent.soloExecutor.submit(() -> {
                    byte[] b = new byte[RT.intCast(n)];
                    ((SecureRandom) RT.var("galvotor.pe-workflow-service.encryption", "secure-random-instance").getRawRoot()).nextBytes(b);
                    return b;
                });
                try {
                    return f.get(RT.longCast(RT.var("galvotor.pe-workflow-service.encryption", "random-number-generator-timeout-ms").getRawRoot()), TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    // cancel(true) interrupts the pool thread; the caller then gets the logged
                    // :random-number-generator-timeout error thrown by log-and-throw+.
                    f.cancel(true);
                    return ((IFn) RT.var("galvotor.pe-workflow-service.utils", "log-and-throw+").getRawRoot()).invoke(RT.map(Keyword.intern("kind"),
                            Keyword.intern("random-number-generator-timeout"), Keyword.intern("msg"), "Timed out waiting for secure random bytes"));
                } catch (Exception e) {
                    // Other failures, including ExecutionException from the worker and
                    // InterruptedException, are rethrown unchecked.
                    throw Util.sneakyThrow(e);
                }
            }
        });
        return v;
    }
}
