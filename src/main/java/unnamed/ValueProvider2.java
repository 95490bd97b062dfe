package unnamed;

public interface ValueProvider2 extends ValueHolder, ValueTracker {
    /**
     * Joins ValueHolder and ValueTracker and exposes the current value.
     */
    public abstract Object getValue();
}
