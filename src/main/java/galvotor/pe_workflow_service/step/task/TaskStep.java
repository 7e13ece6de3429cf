package galvotor.pe_workflow_service.step.task;

import clojure.lang.*;
import galvotor.pe_workflow_service.step.protocols.step_interface.StepInterface;

/** A step that runs an orchestrator task on its scope and follows its nodes' events. */
public final class TaskStep implements StepInterface, IType {
    static final String STEP_UTILS = "galvotor.pe-workflow-service.step.utils", WORKFLOW_RUNS_STORE = "galvotor.pe-workflow-service.postgres.workflow-runs";
    static final Keyword JOB = Keyword.intern("job"), KEY = Keyword.intern("encryption-key");
    public final Object options;

    public TaskStep(Object options) {
        this.options = options;
    }

    /**
     * Sends body-fn's [step inputs callback] body to the orchestrator path, records the job and its nodes, then hands
     * self the step's events stored before the nodes were recorded; :waiting, or :complete or :failed when they ended it.
     */
    public static Object command(StepInterface self, Object options, Object db, Object runId, Object step, String path, IFn bodyFn) {
        Object run = RT.var(STEP_UTILS, "get-run-for-step").invoke(db, RT.get(options, KEY), runId);
        Object index = RT.get(step, Keyword.intern("step_index"));
        Object callback = RT.var(STEP_UTILS, "create-step-callback!").invoke(options, run, index);
        Object answer = RT.var(STEP_UTILS, "orchestrator-request!").invoke(options, run, path,
                bodyFn.invoke(step, RT.var(STEP_UTILS, "resolve-inputs").invoke(run, step), callback));
        RT.var(WORKFLOW_RUNS_STORE, "update-workflow-run-step-context!").invoke(db, runId, index, RT.map(JOB, RT.get(answer, JOB)));
        Object nodes = RT.get(answer, Keyword.intern("nodes")), result = null;
        if (RT.seq(nodes) == null) return Keyword.intern("waiting");
        RT.var(WORKFLOW_RUNS_STORE, "insert-workflow-run-step-nodes!").invoke(db, runId, index, nodes);
        for (ISeq s = RT.seq(RT.var("galvotor.pe-workflow-service.postgres.events", "get-step-events").invoke(db, runId, index)); s != null; s = s.next())
            result = self.event(db, runId, index, s.first());
        return result == Keyword.intern("next") ? Keyword.intern("complete") : result == Keyword.intern("failed") ? result : Keyword.intern("waiting");
    }

    /** Asks the orchestrator to stop the step's job, then marks the step stopped and its running nodes skipped. */
    public static Object stopJob(Object options, Object db, Object runId, Object index) {
        Object job = RT.get(RT.get(RT.var(WORKFLOW_RUNS_STORE, "get-workflow-run-step").invoke(db, runId, index), Keyword.intern("context")), JOB);
        if (job != null)
            RT.var(STEP_UTILS, "stop-orchestrator-job!").invoke(options, RT.var(WORKFLOW_RUNS_STORE, "get-workflow-run").invoke(db, runId, RT.get(options, KEY)), job);
        return RT.var(STEP_UTILS, "stop-step!").invoke(db, runId, index);
    }

    public Object step(Object db, Object runId, Object step) {
        return command(this, options, db, runId, step, "/command/task", new AFunction() {
            public Object invoke(Object step, Object inputs, Object callback) {
                return RT.map(Keyword.intern("task"), RT.get(step, Keyword.intern("name")), Keyword.intern("params"), inputs,
                        Keyword.intern("scope"), RT.get(step, Keyword.intern("scope")), Keyword.intern("callback"), callback);
            }
        });
    }

    public Object event(Object db, Object runId, Object index, Object event) {
        return RT.var("galvotor.pe-workflow-service.step.node-events", "process-node-event").invoke(db, runId, index, event);
    }

    public Object stop(Object db, Object runId, Object index) {
        return stopJob(options, db, runId, index);
    }
}
