// Stand-in for androidx.pdf's report of a bad argument: logs it.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static void report(String message) {
        Log.w("Diagnostics", message);
    }
}
