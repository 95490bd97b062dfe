// Stand-in for a library's error report helper (the code's name for it): logs the exception.
package unnamed;

import android.util.Log;

public final class ErrorUtils {
    public static void logException(Exception exception) {
        Log.e("ErrorUtils", "Failed to handle a message", exception);
    }
}
