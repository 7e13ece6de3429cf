package galvotor.pe_workflow_service.step.protocols.step_interface;

/** Interface of the StepInterface protocol: runs, advances and stops one step of a workflow run. */
public interface StepInterface {
    Object step(Object db, Object workflowRunId, Object step);

    Object event(Object db, Object workflowRunId, Object stepIndex, Object event);

    Object stop(Object db, Object workflowRunId, Object stepIndex);
}
