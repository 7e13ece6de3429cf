/*
 * Answers one workflow run by id. It loads the run with its steps, checks that the subject may
 * view the run's workflow, and attaches each step's nodes and events plus the run's own events.
 * Sensitive values are stripped before the 200 is returned. When the id gives no UUID or no run,
 * the answer is a 404.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.UUID;

/** Answers a run of a workflow the subject may view, with its events and its steps' nodes and events, without sensitive values. */
public final class workflow_runs$handle_get_workflow_run extends AFunction {
    static final String NS_PREFIX = "galvotor.pe-workflow-service.";
    static final Keyword STEPS = Keyword.intern("steps"), EVENTS = Keyword.intern("events");

    public Object invoke(Object options, Object id, Object request) {
        UUID uuid = workflows$handle_get_workflow.uuid(id);
        Object db = RT.get(options, Keyword.intern("db"));
        Object run = uuid == null ? null
                : RT.var(NS_PREFIX + "postgres.workflow-runs", "get-workflow-run-with-steps").invoke(db, uuid, RT.get(options, Keyword.intern("encryption-key")));
        // The 404 comes before the permission check and echoes the id as it was given.
        if (run == null) return RT.var(NS_PREFIX + "utils", "create-workflow-run-not-found-response").invoke(id);
        RT.var(NS_PREFIX + "rbac", "check-permitted!").invoke(RT.get(options, Keyword.intern("is-permitted?")), RT.get(request, Keyword.intern("subject")),
                "view", RT.get(run, Keyword.intern("workflow_id")));
        IPersistentVector steps = PersistentVector.EMPTY;
        // Each step costs two queries, one for nodes and one for events. A run with three steps
        // makes six such queries, plus one more for the run's events.
        for (ISeq s = RT.seq(RT.get(run, STEPS)); s != null; s = s.next()) {
            Object index = RT.get(s.first(), Keyword.intern("step_index"));
            // cons on a vector appends, so the steps keep their order.
            steps = steps.cons(RT.assoc(RT.assoc(s.first(), Keyword.intern("nodes"),
                    RT.var(NS_PREFIX + "postgres.workflow-runs", "get-workflow-run-step-nodes").invoke(db, uuid, index)),
                    EVENTS, RT.var(NS_PREFIX + "postgres.events", "get-step-events").invoke(db, uuid, index)));
        }
        run = RT.assoc(RT.assoc(run, STEPS, steps), EVENTS, RT.var(NS_PREFIX + "postgres.events", "get-workflow-run-events").invoke(db, uuid));
        // Sensitive values are removed last, once every nested part is attached.
        return RT.var(NS_PREFIX + "utils", "json-response").invoke(200, RT.var(NS_PREFIX + "workflow-runs", "remove-workflow-run-sensitive-values").invoke(run));
    }
}
