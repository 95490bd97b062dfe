/*
 * Only exposes a shared instance in INSTANCE; the class has no state.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
