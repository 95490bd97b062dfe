// Stand-in for the engine's context helper: the activity behind a context, or null.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextHelper {
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
