package unnamed;

/**
 * Holds a reference to a {@link ContextState}.
 */
public final class ContextHolder2 {
    public ContextState context;
}
