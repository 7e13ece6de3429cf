/*
 * Produces the WorkflowConstant schema as a map schema wrapped by schema.core/constrained, so a
 * map must first fit the key shapes and then pass value-matches-type?, which ties :value to :type.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Builds WorkflowConstant: {:type :value (opt :description)} whose value fits its type. */
public final class schemas$fn__26700 extends AFunction {
    public Object invoke() {
        IFn opt = (IFn) RT.var("schema.core", "optional-key").getRawRoot();
        // Only :description is optional, and :value accepts anything until the type check runs, so
        // {:type "integer" :value "5"} fails with the given message.
        return ((IFn) RT.var("schema.core", "constrained").getRawRoot()).invoke(
                RT.map(Keyword.intern("type"), RT.var("galvotor.pe-workflow-service.schemas", "WorkflowConstantType").getRawRoot(),
                        Keyword.intern("value"), RT.var("schema.core", "Any").getRawRoot(),
                        opt.invoke(Keyword.intern("description")), RT.var("schema.core", "Str").getRawRoot()),
                RT.var("galvotor.pe-workflow-service.schemas", "value-matches-type?").getRawRoot(),
                "Constant value does not match its type");
    }
}
