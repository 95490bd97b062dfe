package unnamed;

public interface ValueProvider2 extends SavedStateHolder, ValueTracker {
    /**
     * Joins SavedStateHolder and ValueTracker and exposes the current value.
     */
    public abstract Object getValue();
}
