package galvotor.pe_workflow_service;

/** Step branch predicate: the step's :type is "message". */
public final class schemas$fn__26728 extends schemas$fn__26721 {
    public schemas$fn__26728() {
        super("message");
    }
}
