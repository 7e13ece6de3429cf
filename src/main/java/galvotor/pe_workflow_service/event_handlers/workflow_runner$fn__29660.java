package galvotor.pe_workflow_service.event_handlers;

import clojure.lang.*;

/**
 * Defines process-step-result! [options run-id index result]: :complete or :next finishes the running step and runs
 * the next one (only the caller whose transition finished it advances), :failed fails the run and :stopped stops it;
 * other results leave the run waiting.
 */
public final class workflow_runner$fn__29660 extends AFunction {
    static final String STEP_UTILS = "galvotor.pe-workflow-service.step.utils";

    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "process-step-result!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object options, Object runId, Object index, Object result) {
                Object db = RT.get(options, Keyword.intern("db"));
                switch (((Keyword) result).getName()) {
                    case "complete", "next" -> {
                        if (!RT.booleanCast(RT.var(STEP_UTILS, "complete-step!").invoke(db, runId, index))) return null;
                        return RT.var("galvotor.pe-workflow-service.event-handlers.workflow-runner", "run-workflow-step!").invoke(options, runId, Numbers.inc(index));
                    }
                    case "failed" -> RT.var("galvotor.pe-workflow-service.postgres.workflow-runs", "transition-workflow-run-step-state!").invoke(db, runId, index, "running", "failed");
                    case "stopped" -> RT.var(STEP_UTILS, "stop-step!").invoke(db, runId, index);
                    default -> {
                        return result;
                    }
                }
                return RT.var(STEP_UTILS, "finish-workflow-run!").invoke(db, runId, ((Keyword) result).getName());
            }
        });
        return v;
    }
}
