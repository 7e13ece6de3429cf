package galvotor.pe_workflow_service;

/** StepScope branch predicate: the scope has :query. */
public final class schemas$fn__26715 extends schemas$fn__26713 {
    public schemas$fn__26715() {
        super("query");
    }
}
