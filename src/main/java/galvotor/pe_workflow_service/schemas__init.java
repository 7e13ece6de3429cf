/*
 * Builds the Clojure namespace galvotor.pe-workflow-service.schemas when the class is initialized.
 * The static block first fills the regex and class fields, then pushes namespace and loader
 * bindings and runs load(), which switches into the namespace and gives each var its metadata and
 * root value. Most roots are Plumatic Schema values made from schema.core vars, named with
 * schema-with-name and tagged with the namespace symbol through vary-meta. Predicates are bound as
 * instances of separate function classes. Later schemas read earlier roots through getRawRoot, so
 * a var must get its root before any schema that embeds it is built.
 */
package galvotor.pe_workflow_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

/**
 * Loading this class defines every var of the galvotor.pe-workflow-service.schemas namespace.
 * Each schema reads the roots of vars bound before it, so the binding order in load() matters.
 */
public class schemas__init {

/**
 * Resolved once during class initialization. load() calls its root with nsSymbol first, so the
 * namespace exists and is the current one before any var in it gets a root.
 */
public static final Var inNsVar = ((Var)RT.var("clojure.core","in-ns"));
/**
 * Used three ways: as the argument to in-ns, in the clojure.core comparison in load(), and as the
 * :ns value added to every named schema's metadata.
 */
public static final AFn nsSymbol =  (AFn)Symbol.intern(null, "galvotor.pe-workflow-service.schemas");
/**
 * Read only by the equality test in load() that decides whether the transaction step runs.
 */
public static final AFn clojureCoreSymbol =  (AFn)Symbol.intern(null, "clojure.core");
/**
 * Public var, since its metadata map has no :private entry. The map carries only source position
 * keys.
 */
public static final Var uuidRegexVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "uuid-regex"));
public static final AFn uuidRegexMeta =  (AFn)RT.map(RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj");
/**
 * Non-final, so it is null until __init0 assigns it. The static block calls __init0 before load(),
 * so bindRoot never sees null. Matches five hex groups of 8, 4, 4, 4 and 12 digits in either
 * letter case. It has no ^ or $ anchors, so whether the whole string must match depends on the
 * regex function used to apply it.
 */
public static Object uuidPattern;
public static final Var inputNameRegexVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "input-name-regex"));
/**
 * The :private entry marks input-name-regex as internal to the namespace, unlike uuid-regex.
 */
public static final AFn inputNameRegexMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj");
/**
 * Anchored at both ends. The first character must be a lowercase letter, followed by lowercase
 * letters, digits or underscores. For example, "step_1" matches, while "1step", "Step" and "" do
 * not.
 */
public static Object inputNamePattern;
public static final Var authTokenRegexpVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "auth-token-regexp"));
/**
 * The :doc text stored here is carried on the var's metadata. TokenSymbol later reuses the same
 * Pattern root.
 */
public static final AFn authTokenRegexpMeta =  (AFn)RT.map(RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "Authentication tokens are base-64 url safe tagless encodings\n  which implies upper and lower case and numbers 0-9 - and _");
/**
 * Anchored and uses + so at least one character is required. Only ASCII letters, digits, '-' and
 * '_' are accepted. "ab-_9Z" matches, but "" fails, and "a=b" fails on '=' because '=' is outside
 * the class.
 */
public static Object authTokenPattern;
public static final Var nonNegativeIntegerVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "non-negative-integer?"));
/**
 * The :arglists entry records a single parameter named maybe-integer. It feeds documentation and
 * tooling only and does not constrain calls.
 */
public static final AFn nonNegativeIntegerMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "maybe-integer"))})), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj");
/**
 * Private schema built by wrapping the non-negative-integer? function root with pred.
 * PaginationParams uses it for its "limit" and "offset" values.
 */
public static final Var nonNegativeIntegerAsStringVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "NonNegativeIntegerAsString"));
public static final AFn nonNegativeIntegerAsStringMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj");
/**
 * schema.core/pred turns a predicate into a schema. Its second argument is the symbol that
 * validation errors report.
 */
public static final Var predVar = ((Var)RT.var("schema.core", "pred"));
/**
 * Passed to pred as the name shown in errors. It is a plain symbol and does not refer to the var.
 */
public static final AFn nonNegativeIntegerSymbol =  (AFn)Symbol.intern(null, "non-negative-integer?");
/**
 * Private predicate schema. Its name symbol uuid? comes from uuidSymbol and its test is an inline
 * function object. StepScope, CreateWorkflowRunBody and StopWorkflowRunBody use it.
 */
public static final Var uuidAsStringVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "UuidAsString"));
public static final AFn uuidAsStringMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj");
public static final AFn uuidSymbol =  (AFn)Symbol.intern(null, "uuid?");
public static final Var valueMatchesTypeVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "value-matches-type?"));
/**
 * The :arglists entry shows a single map argument destructured into :type and :value.
 */
public static final AFn valueMatchesTypeMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "type"), Symbol.intern(null, "value"))))})), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj");
public static final Var validInputNamesVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "valid-input-names?"));
/**
 * One parameter named m.
 */
public static final AFn validInputNamesMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"))})), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj");
public static final Var stepInputsReferenceWorkflowInputsVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "step-inputs-reference-workflow-inputs?"));
/**
 * The :doc and :arglists entries here are the only description of the constraint that WorkflowBody
 * and CreateWorkflowBody apply.
 */
public static final AFn stepInputsReferenceWorkflowInputsMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "constants"), Symbol.intern(null, "variables"), Symbol.intern(null, "steps"))))})), RT.keyword(null, "doc"), "Validates that all step inputs reference defined workflow inputs.\n   \n   For an input with :source \"constant\", :value must be a key in the :constants map.\n   For an input with :source \"variable\", :value must be a key in the :variables map.\n   \n   Returns true if all inputs are valid, false otherwise.", RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj");
public static final Var isEnumOptionsPresentVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "is-enum-options-present?"));
/**
 * The :arglists entry shows a map argument destructured into :type and :options.
 */
public static final AFn isEnumOptionsPresentMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "type"), Symbol.intern(null, "options"))))})), RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj");
public static final Var workflowConstantTypeVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowConstantType"));
/**
 * The :doc value is an empty string. It is still a string rather than nil, so doc lookups return
 * "".
 */
public static final AFn workflowConstantTypeMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
/**
 * vary-meta is applied to every named schema. It receives assoc as the function, so each schema's
 * metadata gains :ns without the schema value itself changing.
 */
public static final Var varyMetaVar = ((Var)RT.var("clojure.core", "vary-meta"));
/**
 * schema.core/schema-with-name records the given symbol as the schema's name in its metadata,
 * which error messages and explain output use.
 */
public static final Var schemaWithNameVar = ((Var)RT.var("schema.core", "schema-with-name"));
/**
 * The name symbol itself carries {:private true}, matching the var's :private flag. Symbols for
 * public schemas such as WorkflowStepInput are interned without it.
 */
public static final AFn workflowConstantTypeSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowConstantType")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
/**
 * Passed uninvoked, as a function value, to vary-meta. vary-meta then computes (assoc old-meta :ns
 * nsSymbol).
 */
public static final Var assocVar = ((Var)RT.var("clojure.core", "assoc"));
/**
 * The metadata key that holds the defining namespace symbol on each named schema.
 */
public static final Keyword nsKeyword = (Keyword)RT.keyword(null, "ns");
public static final Var workflowConstantVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowConstant"));
public static final AFn workflowConstantMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowConstantSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowConstant")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var workflowConstantsVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowConstants"));
public static final AFn workflowConstantsMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 93, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowConstantsSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowConstants")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var workflowVariableTypeVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowVariableType"));
public static final AFn workflowVariableTypeMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowVariableTypeSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowVariableType")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var workflowVariableVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowVariable"));
public static final AFn workflowVariableMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowVariableSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowVariable")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var workflowVariablesVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowVariables"));
public static final AFn workflowVariablesMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowVariablesSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowVariables")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var workflowStepInputVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowStepInput"));
/**
 * This metadata has no :private entry, so WorkflowStepInput is public even though the step schemas
 * that embed it are private.
 */
public static final AFn workflowStepInputMeta =  (AFn)RT.map(RT.keyword(null, "line"), 120, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword sourceKeyword = (Keyword)RT.keyword(null, "source");
/**
 * schema.core/enum accepts only values equal to one of its arguments. String enums here reject
 * keywords: :constant fails where "constant" passes.
 */
public static final Var enumVar = ((Var)RT.var("schema.core", "enum"));
public static final Keyword valueKeyword = (Keyword)RT.keyword(null, "value");
/**
 * schema.core/Str, the string schema, read at each use through getRawRoot.
 */
public static final Var strVar = ((Var)RT.var("schema.core", "Str"));
public static final AFn workflowStepInputSymbol =  (AFn)Symbol.intern(null, "WorkflowStepInput");
public static final Var workflowStepOutputVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowStepOutput"));
public static final AFn workflowStepOutputMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 124, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowStepOutputSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowStepOutput")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var workflowStepNodeStateVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowStepNodeState"));
public static final AFn workflowStepNodeStateMeta =  (AFn)RT.map(RT.keyword(null, "line"), 127, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowStepNodeStateSymbol =  (AFn)Symbol.intern(null, "WorkflowStepNodeState");
public static final Var workflowRunStepOutputVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowRunStepOutput"));
public static final AFn workflowRunStepOutputMeta =  (AFn)RT.map(RT.keyword(null, "line"), 130, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
/**
 * schema.core/optional-key wraps a map key so that the key may be absent. Keys given bare are
 * required.
 */
public static final Var optionalKeyVar = ((Var)RT.var("schema.core", "optional-key"));
public static final Keyword messagesKeyword = (Keyword)RT.keyword(null, "messages");
public static final Keyword planKeyword = (Keyword)RT.keyword(null, "plan");
/**
 * schema.core/Any accepts any value, nil included. The key it sits under is still required unless
 * wrapped in optional-key.
 */
public static final Var anyVar = ((Var)RT.var("schema.core", "Any"));
public static final Keyword ansibleKeyword = (Keyword)RT.keyword(null, "ansible");
public static final Keyword resultKeyword = (Keyword)RT.keyword(null, "result");
public static final AFn workflowRunStepOutputSymbol =  (AFn)Symbol.intern(null, "WorkflowRunStepOutput");
public static final Var workflowPlanStepVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowPlanStep"));
public static final AFn workflowPlanStepMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 136, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword typeKeyword = (Keyword)RT.keyword(null, "type");
/**
 * schema.core/eq accepts only a value equal to its argument. The step schemas use it to pin :type
 * to one literal string.
 */
public static final Var eqVar = ((Var)RT.var("schema.core", "eq"));
public static final Keyword nameKeyword = (Keyword)RT.keyword(null, "name");
public static final Keyword descriptionKeyword = (Keyword)RT.keyword(null, "description");
public static final Keyword inputsKeyword = (Keyword)RT.keyword(null, "inputs");
/**
 * schema.core/Keyword used as a map key schema: an inputs map may have any keyword keys, each
 * checked against the value schema.
 */
public static final Var keywordVar = ((Var)RT.var("schema.core", "Keyword"));
public static final AFn workflowPlanStepSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowPlanStep")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var stepScopeVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "StepScope"));
public static final AFn stepScopeMeta =  (AFn)RT.map(RT.keyword(null, "line"), 142, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
/**
 * schema.core/conditional takes predicate and schema pairs and validates with the first pair whose
 * predicate is truthy. :else as the last predicate always matches.
 */
public static final Var conditionalVar = ((Var)RT.var("schema.core", "conditional"));
public static final Keyword nodesKeyword = (Keyword)RT.keyword(null, "nodes");
public static final Keyword queryKeyword = (Keyword)RT.keyword(null, "query");
public static final Keyword nodeGroupKeyword = (Keyword)RT.keyword(null, "node_group");
public static final AFn stepScopeSymbol =  (AFn)Symbol.intern(null, "StepScope");
public static final Var workflowAnsibleStepVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowAnsibleStep"));
public static final AFn workflowAnsibleStepMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword scopeKeyword = (Keyword)RT.keyword(null, "scope");
public static final AFn workflowAnsibleStepSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowAnsibleStep")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var workflowTaskStepVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowTaskStep"));
public static final AFn workflowTaskStepMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowTaskStepSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowTaskStep")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var workflowDbStepTaskVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowDBStepTask"));
public static final AFn workflowDbStepTaskMeta =  (AFn)RT.map(RT.keyword(null, "line"), 162, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword outputsKeyword = (Keyword)RT.keyword(null, "outputs");
public static final AFn workflowDbStepTaskSymbol =  (AFn)Symbol.intern(null, "WorkflowDBStepTask");
public static final Var workflowDbStepAnsibleVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowDBStepAnsible"));
public static final AFn workflowDbStepAnsibleMeta =  (AFn)RT.map(RT.keyword(null, "line"), 170, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowDbStepAnsibleSymbol =  (AFn)Symbol.intern(null, "WorkflowDBStepAnsible");
public static final Var workflowDbStepOtherVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowDBStepOther"));
public static final AFn workflowDbStepOtherMeta =  (AFn)RT.map(RT.keyword(null, "line"), 178, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowDbStepOtherSymbol =  (AFn)Symbol.intern(null, "WorkflowDBStepOther");
public static final Var workflowDbStepVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowDBStep"));
public static final AFn workflowDbStepMeta =  (AFn)RT.map(RT.keyword(null, "line"), 185, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
/**
 * Given to conditional as the final predicate position, so unmatched values fall through to the
 * last schema instead of failing.
 */
public static final Keyword elseKeyword = (Keyword)RT.keyword(null, "else");
public static final AFn workflowDbStepSymbol =  (AFn)Symbol.intern(null, "WorkflowDBStep");
public static final Var workflowMessageStepVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowMessageStep"));
public static final AFn workflowMessageStepMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword messageKeyword = (Keyword)RT.keyword(null, "message");
public static final AFn workflowMessageStepSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowMessageStep")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var workflowStepVariantVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowStepVariant"));
public static final AFn workflowStepVariantMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 196, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowStepVariantSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowStepVariant")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var workflowStepsVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowSteps"));
public static final AFn workflowStepsMeta =  (AFn)RT.map(RT.keyword(null, "private"), RT.T, RT.keyword(null, "line"), 203, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
/**
 * schema.core/constrained validates the inner schema first, then applies the predicate. It reports
 * the supplied message when the predicate is falsey.
 */
public static final Var constrainedVar = ((Var)RT.var("schema.core", "constrained"));
/**
 * complement of empty? gives a predicate that is true only for non-empty collections.
 * WorkflowSteps uses it to demand at least one step.
 */
public static final Var complementVar = ((Var)RT.var("clojure.core", "complement"));
public static final Var emptyPredVar = ((Var)RT.var("clojure.core", "empty?"));
public static final AFn workflowStepsSymbol =  (AFn)((IObj)Symbol.intern(null, "WorkflowSteps")).withMeta(RT.map(RT.keyword(null, "private"), RT.T));
public static final Var baseWorkflowBodyVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "BaseWorkflowBody"));
public static final AFn baseWorkflowBodyMeta =  (AFn)RT.map(RT.keyword(null, "line"), 208, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword stepsKeyword = (Keyword)RT.keyword(null, "steps");
public static final Keyword createdByKeyword = (Keyword)RT.keyword(null, "created_by");
/**
 * Assigned in __init1. A Class used as a schema accepts only instances of that class, so these
 * fields demand java.util.UUID objects rather than UUID strings.
 */
public static Object uuidClass;
public static final Keyword constantsKeyword = (Keyword)RT.keyword(null, "constants");
public static final Keyword variablesKeyword = (Keyword)RT.keyword(null, "variables");
public static final AFn baseWorkflowBodySymbol =  (AFn)Symbol.intern(null, "BaseWorkflowBody");
public static final Var workflowBodyVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowBody"));
public static final AFn workflowBodyMeta =  (AFn)RT.map(RT.keyword(null, "line"), 216, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn workflowBodySymbol =  (AFn)Symbol.intern(null, "WorkflowBody");
public static final Var createWorkflowBodyVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "CreateWorkflowBody"));
public static final AFn createWorkflowBodyMeta =  (AFn)RT.map(RT.keyword(null, "line"), 221, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
/**
 * Used once, to remove :created_by from BaseWorkflowBody's map before it is reused in
 * CreateWorkflowBody.
 */
public static final Var dissocVar = ((Var)RT.var("clojure.core", "dissoc"));
public static final AFn createWorkflowBodySymbol =  (AFn)Symbol.intern(null, "CreateWorkflowBody");
public static final Var createWorkflowRunBodyVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "CreateWorkflowRunBody"));
public static final AFn createWorkflowRunBodyMeta =  (AFn)RT.map(RT.keyword(null, "line"), 226, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword idKeyword = (Keyword)RT.keyword(null, "id");
public static final AFn createWorkflowRunBodySymbol =  (AFn)Symbol.intern(null, "CreateWorkflowRunBody");
public static final Var stopWorkflowRunBodyVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "StopWorkflowRunBody"));
public static final AFn stopWorkflowRunBodyMeta =  (AFn)RT.map(RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final AFn stopWorkflowRunBodySymbol =  (AFn)Symbol.intern(null, "StopWorkflowRunBody");
public static final Var paginationParamsVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "PaginationParams"));
public static final AFn paginationParamsMeta =  (AFn)RT.map(RT.keyword(null, "line"), 233, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "Query parameters for pagination");
public static final AFn paginationParamsSymbol =  (AFn)Symbol.intern(null, "PaginationParams");
public static final Var tokenSymbolVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "TokenSymbol"));
public static final AFn tokenSymbolMeta =  (AFn)RT.map(RT.keyword(null, "line"), 240, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "Token representations that are used for authentication with RBAC.\n  Does not support JWT based tokens.");
public static final Var eventSubmissionVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "EventSubmission"));
public static final AFn eventSubmissionMeta =  (AFn)RT.map(RT.keyword(null, "line"), 245, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword workflowRunIdKeyword = (Keyword)RT.keyword(null, "workflow_run_id");
/**
 * schema.core/maybe allows nil or a value matching the inner schema. It does not make the map key
 * optional.
 */
public static final Var maybeVar = ((Var)RT.var("schema.core", "maybe"));
public static final Keyword workflowStepIndexKeyword = (Keyword)RT.keyword(null, "workflow_step_index");
/**
 * schema.core/Int accepts integral numbers. Callback uses Num instead for its step index.
 */
public static final Var intVar = ((Var)RT.var("schema.core", "Int"));
public static final Keyword payloadKeyword = (Keyword)RT.keyword(null, "payload");
public static final AFn eventSubmissionSymbol =  (AFn)Symbol.intern(null, "EventSubmission");
public static final Var eventVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "Event"));
public static final AFn eventMeta =  (AFn)RT.map(RT.keyword(null, "line"), 254, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword createdOnKeyword = (Keyword)RT.keyword(null, "created_on");
/**
 * Assigned in __init2, so the static block must run __init2 before load() reads it for Event,
 * WorkflowRunDB and Callback.
 */
public static Object instantClass;
public static final AFn eventSymbol =  (AFn)Symbol.intern(null, "Event");
public static final Var eventHandlerVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "EventHandler"));
public static final AFn eventHandlerMeta =  (AFn)RT.map(RT.keyword(null, "line"), 259, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword handleEventKeyword = (Keyword)RT.keyword(null, "handleEvent");
public static final Var fnPredVar = ((Var)RT.var("clojure.core", "fn?"));
public static final AFn handleEventSymbol =  (AFn)Symbol.intern(null, "handleEvent");
public static final Keyword describeKeyword = (Keyword)RT.keyword(null, "describe");
public static final AFn eventHandlerSymbol =  (AFn)Symbol.intern(null, "EventHandler");
public static final Var workflowRunIdentifierVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowRunIdentifier"));
public static final AFn workflowRunIdentifierMeta =  (AFn)RT.map(RT.keyword(null, "line"), 263, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj");
/**
 * Assigned in __init2 and used only for Callback's :secret_key.
 */
public static Object stringClass;
public static final Var workflowRunBodyVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowRunBody"));
public static final AFn workflowRunBodyMeta =  (AFn)RT.map(RT.keyword(null, "line"), 265, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword workflowIdKeyword = (Keyword)RT.keyword(null, "workflow_id");
public static final AFn workflowRunBodySymbol =  (AFn)Symbol.intern(null, "WorkflowRunBody");
public static final Var workflowRunStatesVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowRunStates"));
public static final AFn workflowRunStatesMeta =  (AFn)RT.map(RT.keyword(null, "line"), 274, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "Possible states for a workflow run.");
public static final AFn workflowRunStatesSymbol =  (AFn)Symbol.intern(null, "WorkflowRunStates");
public static final Var workflowRunDbVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowRunDB"));
public static final AFn workflowRunDbMeta =  (AFn)RT.map(RT.keyword(null, "line"), 278, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword completedOnKeyword = (Keyword)RT.keyword(null, "completed_on");
public static final Keyword runStatusKeyword = (Keyword)RT.keyword(null, "run_status");
public static final Keyword currentStepKeyword = (Keyword)RT.keyword(null, "current_step");
public static final AFn workflowRunDbSymbol =  (AFn)Symbol.intern(null, "WorkflowRunDB");
public static final Var workflowRunStepStatesVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowRunStepStates"));
public static final AFn workflowRunStepStatesMeta =  (AFn)RT.map(RT.keyword(null, "line"), 291, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "Possible states for a workflow run step.");
public static final AFn workflowRunStepStatesSymbol =  (AFn)Symbol.intern(null, "WorkflowRunStepStates");
public static final Var workflowRunDbStepVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "WorkflowRunDBStep"));
public static final AFn workflowRunDbStepMeta =  (AFn)RT.map(RT.keyword(null, "line"), 295, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
public static final Keyword stateKeyword = (Keyword)RT.keyword(null, "state");
public static final Keyword stepIndexKeyword = (Keyword)RT.keyword(null, "step_index");
public static final Keyword contextKeyword = (Keyword)RT.keyword(null, "context");
public static final AFn workflowRunDbStepSymbol =  (AFn)Symbol.intern(null, "WorkflowRunDBStep");
public static final Var callbackVar = ((Var)RT.var("galvotor.pe-workflow-service.schemas", "Callback"));
public static final AFn callbackMeta =  (AFn)RT.map(RT.keyword(null, "line"), 307, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_workflow_service/schemas.clj", RT.keyword(null, "doc"), "");
/**
 * schema.core/Num accepts any number, so 1.5 passes where Int would fail.
 */
public static final Var numVar = ((Var)RT.var("schema.core", "Num"));
public static final Keyword secretKeyKeyword = (Keyword)RT.keyword(null, "secret_key");
public static final Keyword dataKeyword = (Keyword)RT.keyword(null, "data");
public static final Keyword encryptionKeyIdKeyword = (Keyword)RT.keyword(null, "encryption_key_id");
public static final Keyword lastUsedKeyword = (Keyword)RT.keyword(null, "last_used");
public static final AFn callbackSymbol =  (AFn)Symbol.intern(null, "Callback");

/**
 * Every step inside the try runs in order, and any failure aborts the rest. A var bound later than
 * the throwing step keeps no root.
 */
public static void load() {
  // in-ns runs first so the current namespace is this one. The loading function object runs next,
  // and its body is not shown here.
  try {
    ((IFn)(inNsVar.getRawRoot()))
    .invoke(nsSymbol);
    (new schemas$loading__6814__auto____26641())
    .invoke();
    // The symbols differ for this namespace, so the function object runs inside a Clojure STM
    // transaction via LockingTransaction.runInTransaction.
    if(!((Symbol)(nsSymbol)).equals(clojureCoreSymbol))
    LockingTransaction.runInTransaction(
    (Callable)(new schemas$fn__26643()));
    // Each var follows the same sequence: set its metadata, then bind its root. Metadata such as
    // :private and :doc is in place before the value is published. uuid-regex takes the Pattern
    // compiled in __init0.
    Var v = uuidRegexVar;
    v.setMeta((IPersistentMap)uuidRegexMeta);
    v.bindRoot(uuidPattern);
    v = inputNameRegexVar;
    v.setMeta((IPersistentMap)inputNameRegexMeta);
    v.bindRoot(inputNamePattern);
    v = authTokenRegexpVar;
    v.setMeta((IPersistentMap)authTokenRegexpMeta);
    v.bindRoot(authTokenPattern);
    // Binds the function instance. The next step reads this root, so it must come first.
    v = nonNegativeIntegerVar;
    v.setMeta((IPersistentMap)nonNegativeIntegerMeta);
    v.bindRoot(new schemas$non_negative_integer_QMARK_());
    // If this step ran before the previous one, getRawRoot would return the var's unbound
    // placeholder and pred would wrap that instead of a function.
    v = nonNegativeIntegerAsStringVar;
    v.setMeta((IPersistentMap)nonNegativeIntegerAsStringMeta);
    v.bindRoot(
    ((IFn)(predVar.getRawRoot()))
    .invoke(nonNegativeIntegerVar.getRawRoot(), nonNegativeIntegerSymbol));
    // The predicate is a fresh function object created here, not a var root. Redefining another
    // var would therefore not change this schema.
    v = uuidAsStringVar;
    v.setMeta((IPersistentMap)uuidAsStringMeta);
    v.bindRoot(
    ((IFn)(predVar.getRawRoot()))
    .invoke(new schemas$fn__26651(), uuidSymbol));
    // These four predicates are bound before any schema that refers to them. Only
    // step-inputs-reference-workflow-inputs? is read back later in this method, by WorkflowBody
    // and CreateWorkflowBody.
    v = valueMatchesTypeVar;
    v.setMeta((IPersistentMap)valueMatchesTypeMeta);
    v.bindRoot(new schemas$value_matches_type_QMARK_());
    v = validInputNamesVar;
    v.setMeta((IPersistentMap)validInputNamesMeta);
    v.bindRoot(new schemas$valid_input_names_QMARK_());
    v = stepInputsReferenceWorkflowInputsVar;
    v.setMeta((IPersistentMap)stepInputsReferenceWorkflowInputsMeta);
    v.bindRoot(new schemas$step_inputs_reference_workflow_inputs_QMARK_());
    v = isEnumOptionsPresentVar;
    v.setMeta((IPersistentMap)isEnumOptionsPresentMeta);
    v.bindRoot(new schemas$is_enum_options_present_QMARK_());
    // Named schema pattern, repeated below: build the schema, name it with schema-with-name, then
    // add :ns. Here the schema comes from invoking a zero-argument function object once, so the
    // value is computed during load. The resulting metadata includes the name WorkflowConstantType
    // and :ns galvotor.pe-workflow-service.schemas.
    v = workflowConstantTypeVar;
    v.setMeta((IPersistentMap)workflowConstantTypeMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(new schemas$fn__26698()))
    .invoke(), workflowConstantTypeSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Same pattern. The schema value comes from another function object invoked once at this point
    // in the load order.
    v = workflowConstantVar;
    v.setMeta((IPersistentMap)workflowConstantMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(new schemas$fn__26700()))
    .invoke(), workflowConstantSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Bound before BaseWorkflowBody, WorkflowRunBody and WorkflowRunDB, which embed its root as
    // the schema for their :constants entries.
    v = workflowConstantsVar;
    v.setMeta((IPersistentMap)workflowConstantsMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(new schemas$fn__26702()))
    .invoke(), workflowConstantsSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Built by invoking its function object once. It follows the same naming and :ns tagging as
    // the constant schemas above it.
    v = workflowVariableTypeVar;
    v.setMeta((IPersistentMap)workflowVariableTypeMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(new schemas$fn__26704()))
    .invoke(), workflowVariableTypeSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    v = workflowVariableVar;
    v.setMeta((IPersistentMap)workflowVariableMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(new schemas$fn__26706()))
    .invoke(), workflowVariableSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Bound before BaseWorkflowBody, which uses this root as the schema for its optional
    // :variables entry.
    v = workflowVariablesVar;
    v.setMeta((IPersistentMap)workflowVariablesMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(new schemas$fn__26708()))
    .invoke(), workflowVariablesSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Both keys are required, and a map schema rejects extra keys. For example, {:source
    // "variable" :value "host"} passes. {:source "env" :value "host"} fails the enum, and {:source
    // "constant"} fails because :value is missing.
    v = workflowStepInputVar;
    v.setMeta((IPersistentMap)workflowStepInputMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.mapUniqueKeys(
    sourceKeyword,
    ((IFn)(enumVar.getRawRoot())).invoke("constant", "variable"),
    valueKeyword,
    strVar.getRawRoot()), workflowStepInputSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Requires exactly one :value string. This is the value schema for the :outputs maps in the DB
    // step schemas.
    v = workflowStepOutputVar;
    v.setMeta((IPersistentMap)workflowStepOutputMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(RT.mapUniqueKeys(valueKeyword, strVar.getRawRoot()), workflowStepOutputSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Four allowed strings. Unlike the run and step state enums further down, this set includes
    // "skipped" and has no "stopped".
    v = workflowStepNodeStateVar;
    v.setMeta((IPersistentMap)workflowStepNodeStateMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(((IFn)(enumVar.getRawRoot())).invoke("running", "finished", "failed", "skipped"), workflowStepNodeStateSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Every key is optional, so {} passes. :messages must be a sequence of strings, :plan accepts
    // anything, and :ansible, when present, must be a map that contains :result.
    v = workflowRunStepOutputVar;
    v.setMeta((IPersistentMap)workflowRunStepOutputMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(messagesKeyword),
    Tuple.create(strVar.getRawRoot()),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(planKeyword),
    anyVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(ansibleKeyword),
    RT.mapUniqueKeys(resultKeyword, anyVar.getRawRoot())), workflowRunStepOutputSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Reads WorkflowStepInput's root bound above. :type must be exactly "plan", :name is required,
    // and :inputs maps keywords to step inputs. A plan step has no :scope key, so supplying one
    // fails.
    v = workflowPlanStepVar;
    v.setMeta((IPersistentMap)workflowPlanStepMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    typeKeyword,
    ((IFn)(eqVar.getRawRoot())).invoke("plan"),
    nameKeyword,
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(descriptionKeyword),
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(inputsKeyword),
    RT.mapUniqueKeys(
    keywordVar.getRawRoot(),
    workflowStepInputVar.getRawRoot())), workflowPlanStepSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // The three predicate function objects are tried in order and the first truthy one selects the
    // schema: {:nodes [strings]}, {:query string} or {:node_group uuid-string}. There is no :else
    // clause, so a value that no predicate accepts fails validation.
    v = stepScopeVar;
    v.setMeta((IPersistentMap)stepScopeMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(conditionalVar.getRawRoot()))
    .invoke(
    new schemas$fn__26713(),
    RT.mapUniqueKeys(nodesKeyword, Tuple.create(strVar.getRawRoot())),
    new schemas$fn__26715(),
    RT.mapUniqueKeys(queryKeyword, strVar.getRawRoot()),
    new schemas$fn__26717(),
    RT.mapUniqueKeys(nodeGroupKeyword, uuidAsStringVar.getRawRoot())), stepScopeSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // :name must be "command" or "playbook", and :scope is required and checked by StepScope's
    // root. That root is bound just before this step, so StepScope must stay above this binding.
    v = workflowAnsibleStepVar;
    v.setMeta((IPersistentMap)workflowAnsibleStepMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    typeKeyword,
    ((IFn)(eqVar.getRawRoot())).invoke("ansible"),
    nameKeyword,
    ((IFn)(enumVar.getRawRoot())).invoke("command", "playbook"),
    scopeKeyword,
    stepScopeVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(descriptionKeyword),
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(inputsKeyword),
    RT.mapUniqueKeys(keywordVar.getRawRoot(), workflowStepInputVar.getRawRoot())), workflowAnsibleStepSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Same shape as the ansible step, except that :type must be "task" and :name may be any
    // string.
    v = workflowTaskStepVar;
    v.setMeta((IPersistentMap)workflowTaskStepMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    typeKeyword,
    ((IFn)(eqVar.getRawRoot())).invoke("task"),
    nameKeyword,
    strVar.getRawRoot(),
    scopeKeyword,
    stepScopeVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(descriptionKeyword),
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(inputsKeyword),
    RT.mapUniqueKeys(keywordVar.getRawRoot(), workflowStepInputVar.getRawRoot())), workflowTaskStepSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Stored form of a task step. It matches the task step but also allows an :outputs map from
    // keywords to WorkflowStepOutput, which requires WorkflowStepOutput to be bound earlier.
    v = workflowDbStepTaskVar;
    v.setMeta((IPersistentMap)workflowDbStepTaskMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    typeKeyword,
    ((IFn)(eqVar.getRawRoot())).invoke("task"),
    nameKeyword,
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(descriptionKeyword),
    strVar.getRawRoot(),
    scopeKeyword,
    stepScopeVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(inputsKeyword),
    RT.mapUniqueKeys(keywordVar.getRawRoot(), workflowStepInputVar.getRawRoot()),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(outputsKeyword),
    RT.mapUniqueKeys(keywordVar.getRawRoot(), workflowStepOutputVar.getRawRoot())), workflowDbStepTaskSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Stored form of an ansible step. It has the same :name enum and required :scope as
    // WorkflowAnsibleStep, plus optional :outputs.
    v = workflowDbStepAnsibleVar;
    v.setMeta((IPersistentMap)workflowDbStepAnsibleMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    typeKeyword,
    ((IFn)(eqVar.getRawRoot())).invoke("ansible"),
    nameKeyword,
    ((IFn)(enumVar.getRawRoot())).invoke("command", "playbook"),
    scopeKeyword,
    stepScopeVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(descriptionKeyword),
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(inputsKeyword),
    RT.mapUniqueKeys(keywordVar.getRawRoot(), workflowStepInputVar.getRawRoot()),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(outputsKeyword),
    RT.mapUniqueKeys(keywordVar.getRawRoot(), workflowStepOutputVar.getRawRoot())), workflowDbStepAnsibleSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Catch-all stored step whose :type is "plan" or "message". :name is optional here, and the
    // schema has no :scope key, so a stored step with a scope fails this branch.
    v = workflowDbStepOtherVar;
    v.setMeta((IPersistentMap)workflowDbStepOtherMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    typeKeyword,
    ((IFn)(enumVar.getRawRoot())).invoke("plan", "message"),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(nameKeyword),
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(descriptionKeyword),
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(inputsKeyword),
    RT.mapUniqueKeys(keywordVar.getRawRoot(), workflowStepInputVar.getRawRoot()),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(outputsKeyword),
    RT.mapUniqueKeys(keywordVar.getRawRoot(), workflowStepOutputVar.getRawRoot())), workflowDbStepOtherSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // The two predicate function objects are checked in order to choose the task or ansible form.
    // Anything else, including a step with an unexpected :type, is validated against
    // WorkflowDBStepOther and fails there on the :type enum.
    v = workflowDbStepVar;
    v.setMeta((IPersistentMap)workflowDbStepMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(conditionalVar.getRawRoot()))
    .invoke(
    new schemas$fn__26721(),
    workflowDbStepTaskVar.getRawRoot(),
    new schemas$fn__26723(),
    workflowDbStepAnsibleVar.getRawRoot(),
    elseKeyword,
    workflowDbStepOtherVar.getRawRoot()), workflowDbStepSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // :inputs is required and must contain exactly the :message key, whose value is a step input.
    // For example, {:type "message" :inputs {:message {:source "constant" :value "greeting"}}}
    // passes. There is no :name key.
    v = workflowMessageStepVar;
    v.setMeta((IPersistentMap)workflowMessageStepMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    typeKeyword,
    ((IFn)(eqVar.getRawRoot())).invoke("message"),
    inputsKeyword,
    RT.mapUniqueKeys(messageKeyword, workflowStepInputVar.getRawRoot()),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(descriptionKeyword),
    strVar.getRawRoot()), workflowMessageStepSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // The first truthy predicate picks the message, task or plan schema. Anything else falls to
    // the ansible schema, so an unknown :type is reported as an ansible step failure. Reordering
    // these pairs changes which schema a step is judged by.
    v = workflowStepVariantVar;
    v.setMeta((IPersistentMap)workflowStepVariantMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(conditionalVar.getRawRoot()))
    .invoke(
    new schemas$fn__26728(),
    workflowMessageStepVar.getRawRoot(),
    new schemas$fn__26730(),
    workflowTaskStepVar.getRawRoot(),
    new schemas$fn__26732(),
    workflowPlanStepVar.getRawRoot(),
    elseKeyword,
    workflowAnsibleStepVar.getRawRoot()), workflowStepVariantSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // A vector schema of step variants wrapped in a non-empty check. [] fails with "Must have at
    // least one step". Any non-empty sequence is accepted only if each element passes
    // WorkflowStepVariant.
    v = workflowStepsVar;
    v.setMeta((IPersistentMap)workflowStepsMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(constrainedVar.getRawRoot()))
    .invoke(
    Tuple.create(workflowStepVariantVar.getRawRoot()),
    ((IFn)(complementVar.getRawRoot())).invoke(emptyPredVar.getRawRoot()),
    "Must have at least one step"), workflowStepsSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Required keys are :name, :steps and :created_by, and :created_by must be a java.util.UUID
    // object because uuidClass is a Class schema. :description, :constants and :variables are
    // optional.
    v = baseWorkflowBodyVar;
    v.setMeta((IPersistentMap)baseWorkflowBodyMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    nameKeyword,
    strVar.getRawRoot(),
    stepsKeyword,
    workflowStepsVar.getRawRoot(),
    createdByKeyword,
    uuidClass,
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(descriptionKeyword),
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(constantsKeyword),
    workflowConstantsVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(variablesKeyword),
    workflowVariablesVar.getRawRoot()), baseWorkflowBodySymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // constrained validates BaseWorkflowBody first, and only a structurally valid body reaches the
    // reference predicate. A false result is reported with the given message.
    v = workflowBodyVar;
    v.setMeta((IPersistentMap)workflowBodyMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(constrainedVar.getRawRoot()))
    .invoke(
    baseWorkflowBodyVar.getRawRoot(),
    stepInputsReferenceWorkflowInputsVar.getRawRoot(),
    "Step inputs reference undefined workflow inputs"), workflowBodySymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // dissoc removes the :created_by entry from the base map schema. A create request that
    // includes created_by then fails as a disallowed key. The same reference check and message are
    // applied afterwards.
    v = createWorkflowBodyVar;
    v.setMeta((IPersistentMap)createWorkflowBodyMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(constrainedVar.getRawRoot()))
    .invoke(
    ((IFn)(dissocVar.getRawRoot())).invoke(baseWorkflowBodyVar.getRawRoot(), createdByKeyword),
    stepInputsReferenceWorkflowInputsVar.getRawRoot(),
    "Step inputs reference undefined workflow inputs"), createWorkflowBodySymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // :id is a UUID string checked by UuidAsString, not a UUID object. The optional :variables map
    // allows any keyword keys with values of any type.
    v = createWorkflowRunBodyVar;
    v.setMeta((IPersistentMap)createWorkflowRunBodyMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    idKeyword,
    uuidAsStringVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(variablesKeyword),
    RT.mapUniqueKeys(keywordVar.getRawRoot(), anyVar.getRawRoot())), createWorkflowRunBodySymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Only :id is allowed. Any other key in a stop request fails the map schema.
    v = stopWorkflowRunBodyVar;
    v.setMeta((IPersistentMap)stopWorkflowRunBodyMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.mapUniqueKeys(idKeyword, uuidAsStringVar.getRawRoot()), stopWorkflowRunBodySymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Keys are strings rather than keywords, so these optional keys match maps whose keys are
    // strings, such as {"limit" "10" "order" "desc"}. "order" accepts only "asc" or "desc", and
    // limit and offset are checked by the NonNegativeIntegerAsString predicate.
    v = paginationParamsVar;
    v.setMeta((IPersistentMap)paginationParamsMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    ((IFn)(optionalKeyVar.getRawRoot())).invoke("order_by"),
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke("order"),
    ((IFn)(enumVar.getRawRoot())).invoke("asc", "desc"),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke("limit"),
    nonNegativeIntegerAsStringVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke("offset"),
    nonNegativeIntegerAsStringVar.getRawRoot()), paginationParamsSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Bound straight to the Pattern with no naming. A Pattern schema validates strings with
    // re-find, so the ^ and $ anchors are what force the whole token to match.
    v = tokenSymbolVar;
    v.setMeta((IPersistentMap)tokenSymbolMeta);
    v.bindRoot(authTokenRegexpVar.getRawRoot());
    // :description and :payload are required, and :payload may hold anything, nil included.
    // :workflow_step_index is required but may be nil, while :workflow_run_id may be omitted or
    // set to nil or a UUID object.
    v = eventSubmissionVar;
    v.setMeta((IPersistentMap)eventSubmissionMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    descriptionKeyword,
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(workflowRunIdKeyword),
    ((IFn)(maybeVar.getRawRoot())).invoke(uuidClass),
    workflowStepIndexKeyword,
    ((IFn)(maybeVar.getRawRoot())).invoke(intVar.getRawRoot()),
    payloadKeyword,
    anyVar.getRawRoot()), eventSubmissionSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // assoc adds required :id (UUID) and :created_on (Instant) to EventSubmission's map. That root
    // must therefore be bound first, and changing EventSubmission changes Event too.
    v = eventVar;
    v.setMeta((IPersistentMap)eventMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(assocVar.getRawRoot()))
    .invoke(
    eventSubmissionVar.getRawRoot(),
    idKeyword,
    uuidClass,
    createdOnKeyword,
    instantClass), eventSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // :handleEvent must satisfy fn?, with errors naming it handleEvent. :describe must be a
    // string. No other keys are allowed.
    v = eventHandlerVar;
    v.setMeta((IPersistentMap)eventHandlerMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.mapUniqueKeys(
    handleEventKeyword,
    ((IFn)(predVar.getRawRoot())).invoke(fnPredVar.getRawRoot(), handleEventSymbol),
    describeKeyword,
    strVar.getRawRoot()), eventHandlerSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Bound to the UUID Class itself without a name or :ns metadata. Validation checks only that
    // the value is a UUID instance.
    v = workflowRunIdentifierVar;
    v.setMeta((IPersistentMap)workflowRunIdentifierMeta);
    v.bindRoot(uuidClass);
    // :steps is a plain vector schema of WorkflowDBStep with no non-empty constraint, so [] passes
    // here although WorkflowSteps rejects it. :workflow_id and :created_by are UUID objects.
    v = workflowRunBodyVar;
    v.setMeta((IPersistentMap)workflowRunBodyMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    nameKeyword,
    strVar.getRawRoot(),
    workflowIdKeyword,
    uuidClass,
    createdByKeyword,
    uuidClass,
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(descriptionKeyword),
    strVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(constantsKeyword),
    workflowConstantsVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(variablesKeyword),
    RT.mapUniqueKeys(keywordVar.getRawRoot(), anyVar.getRawRoot()),
    stepsKeyword,
    Tuple.create(workflowDbStepVar.getRawRoot())), workflowRunBodySymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Five run states. "stopping" and "stopped" are separate values, and there is no "pending".
    v = workflowRunStatesVar;
    v.setMeta((IPersistentMap)workflowRunStatesMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(enumVar.getRawRoot())).invoke("running", "finished", "failed", "stopped", "stopping"), workflowRunStatesSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Required keys include :variables, :constants, :created_on, :run_status and :current_step,
    // and :current_step must be an Int. :completed_on and :description may be absent.
    v = workflowRunDbVar;
    v.setMeta((IPersistentMap)workflowRunDbMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(completedOnKeyword),
    instantClass,
    workflowIdKeyword,
    uuidClass,
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(descriptionKeyword),
    strVar.getRawRoot(),
    nameKeyword,
    strVar.getRawRoot(),
    variablesKeyword,
    RT.mapUniqueKeys(keywordVar.getRawRoot(), anyVar.getRawRoot()),
    createdOnKeyword,
    instantClass,
    runStatusKeyword,
    workflowRunStatesVar.getRawRoot(),
    idKeyword,
    uuidClass,
    constantsKeyword,
    workflowConstantsVar.getRawRoot(),
    createdByKeyword,
    uuidClass,
    currentStepKeyword,
    intVar.getRawRoot()), workflowRunDbSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // Seven step states. This set adds "pending" and "cancelled" to the run states and drops
    // nothing from them.
    v = workflowRunStepStatesVar;
    v.setMeta((IPersistentMap)workflowRunStepStatesMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    ((IFn)(enumVar.getRawRoot())).invoke("pending", "running", "failed", "finished", "stopping", "stopped", "cancelled"), workflowRunStepStatesSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // :type is any string rather than an enum, and :outputs is required with the all-optional
    // WorkflowRunStepOutput shape. :scope, :state, :name, :context and :description may be
    // omitted.
    v = workflowRunDbStepVar;
    v.setMeta((IPersistentMap)workflowRunDbStepMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(stateKeyword),
    workflowRunStepStatesVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(scopeKeyword),
    stepScopeVar.getRawRoot(),
    workflowRunIdKeyword,
    uuidClass,
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(descriptionKeyword),
    strVar.getRawRoot(),
    stepIndexKeyword,
    intVar.getRawRoot(),
    typeKeyword,
    strVar.getRawRoot(),
    inputsKeyword,
    RT.mapUniqueKeys(keywordVar.getRawRoot(), workflowStepInputVar.getRawRoot()),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(nameKeyword),
    strVar.getRawRoot(),
    outputsKeyword,
    workflowRunStepOutputVar.getRawRoot(),
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(contextKeyword),
    anyVar.getRawRoot()), workflowRunDbStepSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
    // :workflow_step_index uses Num, so 2.5 passes. :data is required but may be nil. :last_used
    // may be omitted, set to nil, or set to an Instant. :secret_key must be a java.lang.String.
    v = callbackVar;
    v.setMeta((IPersistentMap)callbackMeta);
    v.bindRoot(
    ((IFn)(varyMetaVar.getRawRoot()))
    .invoke(
    ((IFn)(schemaWithNameVar.getRawRoot()))
    .invoke(
    RT.map(
    idKeyword,
    uuidClass,
    workflowIdKeyword,
    uuidClass,
    workflowRunIdKeyword,
    uuidClass,
    workflowStepIndexKeyword,
    numVar.getRawRoot(),
    secretKeyKeyword,
    stringClass,
    dataKeyword,
    ((IFn)(maybeVar.getRawRoot())).invoke(anyVar.getRawRoot()),
    encryptionKeyIdKeyword,
    uuidClass,
    ((IFn)(optionalKeyVar.getRawRoot())).invoke(lastUsedKeyword),
    ((IFn)(maybeVar.getRawRoot())).invoke(instantClass)), callbackSymbol), assocVar
    .getRawRoot(), nsKeyword, nsSymbol));
  }
  catch (Throwable thrown) {
    // rethrow throws the original throwable, so the cause is not wrapped here. Thrown during
    // static initialization, it reaches callers as an ExceptionInInitializerError.
    throw rethrow(thrown);
  }
}

static {
  // These run before load() because load() reads the Pattern and Class fields they assign. The
  // static final fields declared above are already set, since they precede this block in textual
  // order.
  __init0();
  __init1();
  __init2();
  // Pushes thread bindings for the current namespace and class loader. The in-ns call inside
  // load() then changes only this thread-bound value.
  clojure.lang.Compiler.pushNSandLoader(RT.classForName(
  "galvotor.pe_workflow_service.schemas__init")
  .getClassLoader()); 
  // The finally pops the bindings even when load() throws, so the caller's current namespace is
  // restored either way.
  try {
    load();
  }
  finally {
    Var.popThreadBindings();
  } 
}

  /**
   * Each Pattern is compiled once. A syntax error would throw PatternSyntaxException and fail
   * class initialization before load() runs.
   */
  public static void __init0() {
  uuidPattern = (Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}"));
  inputNamePattern = (Pattern.compile("^[a-z][a-z0-9_]*$"));
  authTokenPattern = (Pattern.compile("^[a-zA-Z0-9\\-_]+$"));
  }

  /**
   * RT.classForName resolves the class by name, so a resolution failure here also aborts
   * initialization.
   */
  public static void __init1() {
  uuidClass = RT.classForName("java.util.UUID");
  }

  /**
   * Both classes are resolved before load(), which embeds them as Class schemas in several maps.
   */
  public static void __init2() {
  instantClass = RT.classForName("java.time.Instant");
  stringClass = RT.classForName("java.lang.String");
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  // The unchecked cast to T is erased and does no runtime check, so the original object is thrown.
  // The RuntimeException return type only lets callers write throw rethrow(...), and the method
  // never returns normally.
  throw (T) thrown;
  }


}
