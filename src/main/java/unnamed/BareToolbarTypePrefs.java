package unnamed;

/** What a horizontal swipe on the bottom bar does: 0 nothing, 1 brightness, 2 volume, 3 tabs. */
public final class BareToolbarTypePrefs {
    public static final String KEY = "Chrome.BottomBar.SwipeAction";

    public static int getSwipeType() {
        return BareSharedPrefs.prefs.getInt(KEY, 0);
    }
}
