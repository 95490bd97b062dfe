// Stand-in for the engine's custom tab controller that waits for the tab's first paint: its host
// holds the activity.
package unnamed;

import android.app.Activity;

public class TabPaintObserver {
    public static final class Host {
        public Activity activity;
    }

    public final Host host = new Host();
}
