/*
 * Produces the WorkflowVariable schema by nesting two constrained wrappers around one map schema:
 * the inner one applies the enum-options rule, the outer one the sensitive-default rule.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Builds WorkflowVariable: {:type (opt :required :default :options :description)}, an enum with options, a sensitive default a string. */
public final class schemas$fn__26706 extends AFunction {
    public Object invoke() {
        IFn opt = (IFn) RT.var("schema.core", "optional-key").getRawRoot();
        IFn constrained = (IFn) RT.var("schema.core", "constrained").getRawRoot();
        Object str = RT.var("schema.core", "Str").getRawRoot();
        // The inner schema is validated before the outer predicate, so a bad shape or an enum
        // without options is reported before the default rule is tried; :options must be a
        // sequence of strings.
        return constrained.invoke(constrained.invoke(
                RT.map(Keyword.intern("type"), RT.var("galvotor.pe-workflow-service.schemas", "WorkflowVariableType").getRawRoot(),
                        opt.invoke(Keyword.intern("required")), Boolean.class,
                        opt.invoke(Keyword.intern("default")), RT.var("schema.core", "Any").getRawRoot(),
                        opt.invoke(Keyword.intern("options")), PersistentVector.create(str),
                        opt.invoke(Keyword.intern("description")), str),
                RT.var("galvotor.pe-workflow-service.schemas", "is-enum-options-present?").getRawRoot(),
                "Enum variables must have options"), new AFunction() {
                    public Object invoke(Object variable) {
                        Object defaultValue = RT.get(variable, Keyword.intern("default"));
                        // Passes when there is no default, when the default is a string, or when
                        // the type is not sensitive, so {:type "sensitive" :default 5} fails while
                        // {:type "integer" :default 5} passes.
                        return defaultValue == null || defaultValue instanceof String || !"sensitive".equals(RT.get(variable, Keyword.intern("type")));
                    }
                }, "Sensitive variable defaults must be strings");
    }
}
