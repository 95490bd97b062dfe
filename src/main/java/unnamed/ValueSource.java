package unnamed;

/**
 * Supplies an integer value.
 */
public interface ValueSource {
    int getValue();
}
