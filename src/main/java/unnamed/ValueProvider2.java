package unnamed;

public interface ValueProvider2 extends ValueTracker {
    /**
     * Adds the current value to ValueTracker's saving and restoring.
     */
    public abstract Object getValue();
}
