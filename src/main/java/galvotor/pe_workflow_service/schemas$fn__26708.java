package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Builds WorkflowVariables: {Keyword WorkflowVariable} with valid input names. */
public final class schemas$fn__26708 extends AFunction {
    public Object invoke() {
        return schemas$fn__26702.named("WorkflowVariable");
    }
}
