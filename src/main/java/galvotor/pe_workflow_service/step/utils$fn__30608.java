/*
 * Binds with-db-retries to a function that calls a zero-argument f and returns its result. It
 * retries only when an SQLException translates to :serialization-failure or :transaction-rollback.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines with-db-retries [f]: calls f, again up to failure-retries times after a serialization failure or rollback. */
public final class utils$fn__30608 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "with-db-retries");
        v.bindRoot(new AFunction() {
            public Object invoke(Object f) {
                for (long i = 0; ; i++) {
                    try {
                        return ((IFn) f).invoke();
                    } catch (Exception e) {
                        Object code = e instanceof java.sql.SQLException ? RT.var("galvotor.pe-workflow-service.step.utils", "translate-postgres-exception-codes").invoke(e) : null;
                        // Other exceptions have no matching code and are rethrown at once. i
                        // counts earlier failures, so with failure-retries at 3, f runs at most
                        // four times: failures at i 0, 1 and 2 retry, and the one at i 3 is
                        // rethrown.
                        if (!(code == Keyword.intern("serialization-failure") || code == Keyword.intern("transaction-rollback"))
                                || i >= RT.longCast(RT.var("galvotor.pe-workflow-service.step.utils", "failure-retries").getRawRoot())) throw Util.sneakyThrow(e);
                    }
                }
            }
        });
        return v;
    }
}
