package galvotor.pe_workflow_service;

/** Step branch predicate: the step's :type is "task". */
public final class schemas$fn__26730 extends schemas$fn__26721 {
    public schemas$fn__26730() {
        super("task");
    }
}
