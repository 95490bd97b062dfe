// Stand-in for the engine's ContextUtils: the application context, under the two names the code
// reads. The application stand-in sets it when it is created.
package unnamed;

import android.content.Context;

public final class AppContext {
    public static Context applicationContext;
    public static Context context;

    public static void init(Context app) {
        applicationContext = app;
        context = app;
    }
}
