/*
 * Builds the map that insert-workflow-run! writes as a new workflow_runs row.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** A WorkflowRunBody as a new running workflow_runs row with a fresh id (created_on is the database's now()); constants and variables encrypted. */
public final class workflow_runs$process_workflow_run extends AFunction {
    public Object invoke(Object body, Object key) {
        String encryption = "galvotor.pe-workflow-service.encryption";
        Keyword wid = Keyword.intern("workflow_id"), name = Keyword.intern("name"), desc = Keyword.intern("description"),
                by = Keyword.intern("created_by"), constants = Keyword.intern("constants"), variables = Keyword.intern("variables");
        // Only the listed keys are copied, so body fields such as steps never reach this row. Each
        // call draws a new random UUID, so two inserts of the same body make two runs. Runs start
        // at current_step 0. Missing constants or variables default to {} before encryption with
        // key and conversion to jsonb.
        return RT.mapUniqueKeys(Keyword.intern("id"), java.util.UUID.randomUUID(), wid, RT.get(body, wid), name, RT.get(body, name),
                desc, RT.get(body, desc), by, RT.get(body, by),
                Keyword.intern("run_status"), RT.get(own("workflow-run-pg-enum-types"), Keyword.intern("running")),
                Keyword.intern("current_step"), 0,
                constants, jsonb(fn(encryption, "encrypt-constants").invoke(RT.get(body, constants, PersistentArrayMap.EMPTY), key)),
                variables, jsonb(fn(encryption, "encrypt-variables").invoke(RT.get(body, variables, PersistentArrayMap.EMPTY), key)));
    }
}
