// Stand-in for the engine's assertion helper: a failed assertion is logged and the caller goes on,
// as in a release build.
package unnamed;

import android.util.Log;

public final class Assertions {
    public static void assertionFailed(String message) {
        Log.e("cr_Assertions", message);
    }

    /** The message is made of its three parts. */
    public static void reportError(String prefix, Object value, String suffix) {
        assertionFailed(prefix + value + suffix);
    }
}
