package unnamed;

/**
 * Supplies an integer value.
 */
public abstract class ValueSource {
    /** The value that computeValue gave last. */
    public Object cachedValue;

    public abstract int getValue();

    /** Computes the value afresh and keeps it as cachedValue. */
    public Object computeValue() {
        return cachedValue = getValue();
    }
}
