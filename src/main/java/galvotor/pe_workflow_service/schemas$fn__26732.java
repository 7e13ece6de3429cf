package galvotor.pe_workflow_service;

/** Step branch predicate: the step's :type is "plan". */
public final class schemas$fn__26732 extends schemas$fn__26721 {
    public schemas$fn__26732() {
        super("plan");
    }
}
