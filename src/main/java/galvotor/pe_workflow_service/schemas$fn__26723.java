package galvotor.pe_workflow_service;

/** Step branch predicate: the step's :type is "ansible". */
public final class schemas$fn__26723 extends schemas$fn__26721 {
    public schemas$fn__26723() {
        super("ansible");
    }
}
