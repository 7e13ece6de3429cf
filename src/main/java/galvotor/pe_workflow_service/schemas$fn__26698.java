package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Builds WorkflowConstantType: one of "string", "integer", "boolean", "sensitive". */
public final class schemas$fn__26698 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("schema.core", "enum").getRawRoot()).invoke("string", "integer", "boolean", "sensitive");
    }
}
