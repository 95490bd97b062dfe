// Stand-in for a library's error report helper (the code's name for it): logs the message that its
// parts make; the callers go on after it.
package unnamed;

import android.util.Log;

public final class Assertions {
    public static void reportError(String prefix, Object value, String suffix) {
        Log.e("Assertions", prefix + value + suffix);
    }
}
