package galvotor.trapperkeeper.services;

/**
 * Stand-in for the service host's lifecycle protocol: each phase takes the service context map
 * and returns the context for the next phase.
 */
public interface Lifecycle {
    Object init(Object context);

    Object start(Object context);

    Object stop(Object context);
}
