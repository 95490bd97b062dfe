// Stand-in for the engine's per-activity helpers: the content view that an activity shows its
// messages in.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ActivityHelpers {
    public static View from(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
