/*
 * Produces the WorkflowConstants schema by delegating to named, which the WorkflowVariables
 * builder reuses with its own value schema.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Builds WorkflowConstants: {Keyword WorkflowConstant} with valid input names. */
public final class schemas$fn__26702 extends AFunction {
    static final String INVALID_NAMES = "Input names must start with a lowercase letter and hold only lowercase letters, digits and _";

    public Object invoke() {
        return named("WorkflowConstant");
    }

    /** {Keyword <the named schema>} constrained by valid-input-names?. */
    static Object named(String valueSchema) {
        // The value schema is read from its var's root when this runs, not when the class loads;
        // any key failing valid-input-names? makes the whole map fail with INVALID_NAMES.
        return ((IFn) RT.var("schema.core", "constrained").getRawRoot()).invoke(
                RT.map(RT.var("schema.core", "Keyword").getRawRoot(),
                        RT.var("galvotor.pe-workflow-service.schemas", valueSchema).getRawRoot()),
                RT.var("galvotor.pe-workflow-service.schemas", "valid-input-names?").getRawRoot(), INVALID_NAMES);
    }
}
