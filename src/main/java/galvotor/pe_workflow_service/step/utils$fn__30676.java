/*
 * Binds orchestrator-request! to a function that sends one authenticated JSON POST to the
 * orchestrator for a workflow run. It looks up the workflow's token, posts the body to
 * orchestrator-url plus path and parses the response body. Any status of 300 or more raises an
 * orchestrator-error, so callers only ever get successful answers.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines orchestrator-request! [options run path body]: posts body as JSON to the orchestrator with the workflow's token; gives the parsed answer, throws on an error status. */
public final class utils$fn__30676 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.utils", "orchestrator-request!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options, Object run, Object path, Object body) {
                // The token is looked up on every call by the run's workflow_id. Its :token entry
                // becomes the X-Authentication header.
                Object token = RT.var("galvotor.pe-workflow-service.postgres.workflow-tokens", "get-workflow-token").invoke(
                        RT.get(options, Keyword.intern("db")), RT.get(options, Keyword.intern("encryption-key")), RT.get(run, Keyword.intern("workflow_id")));
                // Plain string concatenation, so path carries its own leading slash, as in
                // "/command/stop".
                Object url = RT.get(options, Keyword.intern("orchestrator-url")) + (String) path;
                Object resp = RT.var("galvotor.http.client", "request").invoke(RT.get(options, Keyword.intern("unauthenticated-client")),
                        RT.map(Keyword.intern("method"), Keyword.intern("post"), Keyword.intern("url"), url,
                                Keyword.intern("headers"), RT.map("Content-Type", "application/json", "X-Authentication", RT.get(token, Keyword.intern("token"))),
                                Keyword.intern("body"), RT.var("clojure.data.json", "write-str").invoke(body)));
                // The body is parsed before the status check so that an error response's body can
                // be attached to the thrown map. A body that cannot be parsed gives nil.
                Object answer = RT.var("galvotor.pe-workflow-service.utils", "safe-parse-input-stream").invoke(RT.get(resp, Keyword.intern("body")));
                int status = RT.intCast(RT.get(resp, Keyword.intern("status")));
                // Redirects count as failures too. For example, a status of 404 throws with
                // :status 404 and the parsed body.
                if (status >= 300) RT.var("galvotor.pe-workflow-service.utils", "log-and-throw+").invoke(RT.map(Keyword.intern("kind"), Keyword.intern("orchestrator-error"),
                        Keyword.intern("msg"), "Orchestrator request to " + url + " failed with status " + status, Keyword.intern("status"), status, Keyword.intern("body"), answer));
                return answer;
            }
        });
        return v;
    }
}
