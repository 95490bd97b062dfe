package unnamed;

/**
 * Validates that the provided value is either 0 or 1.
 */
public final class ZeroOneValidator implements IntValidator {
    public static final ZeroOneValidator INSTANCE = new ZeroOneValidator();

    @Override
    public final boolean isValid(final int value) {
        return value == 0 || value == 1;
    }
}
