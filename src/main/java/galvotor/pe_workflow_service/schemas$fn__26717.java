package galvotor.pe_workflow_service;

/** StepScope branch predicate: the scope has :node_group. */
public final class schemas$fn__26717 extends schemas$fn__26713 {
    public schemas$fn__26717() {
        super("node_group");
    }
}
