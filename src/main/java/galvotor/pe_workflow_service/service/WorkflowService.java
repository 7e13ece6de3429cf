package galvotor.pe_workflow_service.service;

/** Interface of the WorkflowService protocol, which declares no methods. */
public interface WorkflowService {
}
