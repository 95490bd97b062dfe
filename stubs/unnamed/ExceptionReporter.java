// Stand-in for the engine's crash reporter of caught Java exceptions: logs them.
package unnamed;

import android.util.Log;

public final class ExceptionReporter {
    public static void report(Throwable e) {
        Log.e("cr_ExceptionReporter", "Reported exception", e);
    }
}
