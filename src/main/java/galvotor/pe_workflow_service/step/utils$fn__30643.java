/*
 * Binds create-step-callback! to a function that registers a callback row for one step of a run
 * and tells the caller where the orchestrator should call back. A fresh secret is generated for
 * each call. It is stored with the callback and also returned, so the caller can pass the url and
 * the secret on together.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines create-step-callback! [options run step-index]: stores a callback with a new secret; gives {:url :secret} for the orchestrator. */
public final class utils$fn__30643 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "create-step-callback!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options, Object run, Object index) {
                Object secret = RT.var("galvotor.pe-workflow-service.encryption", "generate-secret").invoke();
                // The row is keyed by the run map's workflow_id, the run's :id and the step index,
                // and :data starts as nil. The db and the encryption key come from options.
                Object cb = RT.var("galvotor.pe-workflow-service.postgres.callbacks", "insert-callback!").invoke(RT.get(options, Keyword.intern("db")), RT.get(options, Keyword.intern("encryption-key")),
                        RT.map(Keyword.intern("workflow_id"), RT.get(run, Keyword.intern("workflow_id")), Keyword.intern("workflow_run_id"), RT.get(run, Keyword.intern("id")),
                                Keyword.intern("workflow_step_index"), index, Keyword.intern("secret_key"), secret, Keyword.intern("data"), null));
                // The url is built from the configured base url and the id returned by the insert,
                // so the insert has to finish first.
                return RT.map(Keyword.intern("url"), RT.var("galvotor.pe-workflow-service.step.utils", "step-callback-url").invoke(RT.get(options, Keyword.intern("callback-base-url")), RT.get(cb, Keyword.intern("id"))),
                        Keyword.intern("secret"), secret);
            }
        });
        // Returns the Var itself, as a def does.
        return v;
    }
}
