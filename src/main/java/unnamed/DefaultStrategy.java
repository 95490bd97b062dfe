/*
 * A Strategy with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class DefaultStrategy implements Strategy {
    public static final DefaultStrategy INSTANCE = new DefaultStrategy();
}
