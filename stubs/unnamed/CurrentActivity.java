// Stand-in for the engine's record of the activity that is resumed now.
package unnamed;

import android.app.Activity;

public final class CurrentActivity {
    public static Activity activity;
}
