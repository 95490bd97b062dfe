// Stand-in for a library's error helpers (the code's name for them): logs an exception, fails an
// unexpected type.
package unnamed;

import android.util.Log;

public final class ErrorUtils {
    public static void logException(Exception exception) {
        Log.e("ErrorUtils", "Failed to handle a message", exception);
    }

    /** A value of a type that a closed set of cases doesn't cover (Kotlin's when). */
    public static void unexpectedType() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
