// Stand-in for androidx core's per-view map of ViewCompat (the code's names for it).
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
