/*
 * Validates the workflow and pagination schemas with schema.core/validate, starting from BODY, one
 * valid body that covers every constant type, enum and sensitive variables and every step type.
 * Each failure case changes one place of a valid input with assoc-in, then checks that the thrown
 * ex-info has :type :schema.core/error and that its message carries the text of the broken rule.
 * Passing cases check with assertSame that validate returns the very value it was given.
 */
package galvotor.pe_workflow_service;

import static galvotor.pe_workflow_service.TestSupport.edn;
import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import org.junit.jupiter.api.Test;

class SchemasTest {
    static final IFn validate = TestSupport.fn("schema.core", "validate");
    static final IFn assocIn = TestSupport.fn("clojure.core", "assoc-in");
    /**
     * Step indices matter to later tests: 0 is the message step, 1 the task with a :nodes scope, 2
     * the plan, 3 the ansible step with a :query scope and 4 the ansible step with a :node_group
     * UUID.
     */
    static final Object BODY = edn("{:name \"w\" :description \"d\""
            + " :constants {:greeting {:type \"string\" :value \"hi\"} :count {:type \"integer\" :value 3}"
            + "             :flag {:type \"boolean\" :value false} :pw {:type \"sensitive\" :value \"s\"}}"
            + " :variables {:env {:type \"enum\" :options [\"dev\" \"prod\"] :required true :default \"dev\"}"
            + "             :token {:type \"sensitive\" :description \"t\"}}"
            + " :steps [{:type \"message\" :inputs {:message {:source \"constant\" :value \"greeting\"}}}"
            + "         {:type \"task\" :name \"echo\" :scope {:nodes [\"n1\"]} :inputs {:env {:source \"variable\" :value \"env\"}}}"
            + "         {:type \"plan\" :name \"deploy\" :inputs {:token {:source \"variable\" :value \"token\"}}}"
            + "         {:type \"ansible\" :name \"command\" :scope {:query \"inventory[certname]{}\"}}"
            + "         {:type \"ansible\" :name \"playbook\" :scope {:node_group \"123e4567-e89b-12d3-a456-426614174000\"}}]}");

    static Object schema(String name) {
        // Here fn yields a Var, and deref gives the schema value that validate needs.
        return ((Var) TestSupport.fn("galvotor.pe-workflow-service.schemas", name)).deref();
    }

    /** The message of the schema error validating body with the value at path replaced. */
    static String failure(String schemaName, Object body, String path, Object value) {
        // With no path the body is validated as is; otherwise the path is read as EDN, so "[:steps
        // 0 :inputs :message :value]" names a nested key.
        Object bad = path == null ? body : assocIn.invoke(body, edn(path), value);
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> validate.invoke(schema(schemaName), bad));
        assertEquals(edn(":schema.core/error"), e.getData().valAt(edn(":type")));
        return e.getMessage();
    }

    @Test
    void fullWorkflowBodyWithEveryStepTypeValidates() {
        assertSame(BODY, validate.invoke(schema("CreateWorkflowBody"), BODY));
        Object stored = RT.assoc(BODY, edn(":created_by"), java.util.UUID.randomUUID());
        assertSame(stored, validate.invoke(schema("WorkflowBody"), stored));
        // :created_by is accepted by WorkflowBody yet rejected by CreateWorkflowBody as a
        // disallowed key.
        assertTrue(failure("CreateWorkflowBody", stored, null, null).contains(":created_by disallowed-key"));
    }

    @Test
    void eachWorkflowRuleFailsWithItsOwnMessage() {
        assertTrue(failure("CreateWorkflowBody", BODY, "[:steps]", edn("[]")).contains("Must have at least one step"));
        assertTrue(failure("CreateWorkflowBody", BODY, "[:steps 0 :inputs :message :value]", "nope")
                .contains("Step inputs reference undefined workflow inputs"));
        // greeting exists only as a constant, so a variable-sourced input naming it must fail: the
        // source must match the kind of input it names.
        assertTrue(failure("CreateWorkflowBody", BODY, "[:steps 1 :inputs :env]", edn("{:source \"variable\" :value \"greeting\"}"))
                .contains("Step inputs reference undefined workflow inputs"));
        // :Env starts with an uppercase letter and :1st below with a digit; both fail the same
        // naming rule.
        assertTrue(failure("CreateWorkflowBody", BODY, "[:variables :Env]", edn("{:type \"string\"}"))
                .contains("{:variables (not (\"Input names must start with a lowercase letter"));
        assertTrue(failure("CreateWorkflowBody", BODY, "[:constants :1st]", edn("{:type \"string\" :value \"x\"}"))
                .contains("{:constants (not (\"Input names must start with a lowercase letter"));
        // "db/pw" would be stored as "pw" (JSON keeps a keyword's name only), so it is no valid name
        assertTrue(failure("CreateWorkflowBody", BODY, "[:constants :db/pw]", edn("{:type \"string\" :value \"x\"}"))
                .contains("{:constants (not (\"Input names must start with a lowercase letter"));
        assertTrue(failure("CreateWorkflowBody", BODY, "[:variables :env :options]", edn("[]"))
                .contains("{:variables {:env (not (\"Enum variables must have options\""));
        // A numeric default on the sensitive :token fails, while the integer default put on the
        // enum :env just below passes, so the string rule for defaults binds sensitive variables
        // only.
        assertTrue(failure("CreateWorkflowBody", BODY, "[:variables :token :default]", 1234L)
                .contains("{:variables {:token (not (\"Sensitive variable defaults must be strings\""));
        Object intDefault = assocIn.invoke(BODY, edn("[:variables :env :default]"), 5L);
        assertSame(intDefault, validate.invoke(schema("CreateWorkflowBody"), intDefault));
        // Each row pairs a constant with a value of the wrong type, a string for integer or
        // boolean and a number for sensitive; the key is passed as the assertion message to tell a
        // failing row apart.
        for (Object[] bad : new Object[][] {{":count", "3"}, {":flag", "true"}, {":pw", 1L}})
            assertTrue(failure("CreateWorkflowBody", BODY, "[:constants " + bad[0] + " :value]", bad[1])
                    .contains("{:constants {" + bad[0] + " (not (\"Constant value does not match its type\""), bad[0].toString());
    }

    @Test
    void stepsFailOnUnknownTypesAndBadScopes() {
        // With an unknown type the message compares against "ansible" and shows nil for the two
        // valid steps before index 2.
        assertTrue(failure("CreateWorkflowBody", BODY, "[:steps 2 :type]", "bogus")
                .contains("{:steps [nil nil {:type (not (= \"ansible\" \"bogus\"))"));
        // A scope may name only one target kind: with :nodes present, the extra :query is reported
        // as a disallowed key.
        assertTrue(failure("CreateWorkflowBody", BODY, "[:steps 1 :scope]", edn("{:nodes [\"a\"] :query \"q\"}"))
                .contains("{:scope {:query disallowed-key}}"));
        assertTrue(failure("CreateWorkflowBody", BODY, "[:steps 4 :scope :node_group]", "g1").contains("(not (uuid? \"g1\"))"));
        // {:nodes nil} fits none of the scope forms and fails the matches-some-condition? check.
        assertTrue(failure("CreateWorkflowBody", BODY, "[:steps 1 :scope]", edn("{:nodes nil}"))
                .contains("(not (matches-some-condition? {:nodes nil}))"));
        // WorkflowDBStep takes only the types in the set the message shows, so "script" fails.
        assertTrue(failure("WorkflowDBStep", edn("{:type \"script\"}"), null, null).contains("(not (#{\"message\" \"plan\"} \"script\"))"));
    }

    @Test
    void paginationParamsTakeNonNegativeIntegerStrings() {
        // Keys and values are all strings, as in the query params of a request.
        Object ok = edn("{\"limit\" \"10\" \"offset\" \"0\" \"order\" \"asc\" \"order_by\" \"name\"}");
        assertSame(ok, validate.invoke(schema("PaginationParams"), ok));
        assertTrue(failure("PaginationParams", ok, "[\"limit\"]", "-1").contains("{\"limit\" (not (non-negative-integer? \"-1\"))}"));
        assertTrue(failure("PaginationParams", ok, "[\"offset\"]", "ten").contains("{\"offset\" (not (non-negative-integer? \"ten\"))}"));
        // The number 5 fails although it is non-negative, because the check expects a string.
        assertTrue(failure("PaginationParams", ok, "[\"limit\"]", 5L).contains("(non-negative-integer? 5)"));
        // Twenty nines exceed the largest long, 9223372036854775807, so a value too big to parse
        // must fail validation rather than overflow.
        assertTrue(failure("PaginationParams", ok, "[\"limit\"]", "99999999999999999999").contains("(non-negative-integer? \"9999"));
        // order must be one of a fixed set, so "up" fails.
        assertTrue(failure("PaginationParams", ok, "[\"order\"]", "up").contains("{\"order\" (not (#{"));
    }
}
