// Stand-in for the engine's homepage helper: makes sure that the homepage manager exists.
package unnamed;

public final class HomepageUtils {
    public static void ensureInitialized() {
        HomepageManager.getInstance();
    }
}
