package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Builds WorkflowVariableType: the constant types or "enum". */
public final class schemas$fn__26704 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("schema.core", "enum").getRawRoot()).invoke("string", "integer", "boolean", "sensitive", "enum");
    }
}
