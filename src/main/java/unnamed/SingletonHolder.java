/*
 * Exposes one shared instance through INSTANCE; the class holds no state.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
