package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataFragment;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tabmodel.TabModel;

/** The clear-on-exit choices: whether tabs close, and the bit of each data type in the mask. */
public final class ClearOnExitPrefs {
    public static final String CLOSE_TABS = "Bare.ClearOnExit.CloseTabs";

    /**
     * The bit of each clear type, in BareClearOnExitSettings.clearTypeKeys order (history, cookies,
     * cache, site settings, form data, passwords); the clear-data page numbers its types the same.
     */
    public static final int[] bits = {0, 1, 2, 3, 4, 5};

    /** Off when never stored. */
    public static boolean getCloseTabsEnabled() {
        return BareSharedPrefs.prefs.getBoolean(CLOSE_TABS, false);
    }

    /** What Exit does first: clears the data types chosen and, when chosen, closes all tabs. */
    public static void clearOnExit(TabModelSelectorBase selector) {
        int types = ProfilePrefs.get(ProfileManager.b()).getInt("bare.clear_on_exit_types");
        List<Integer> cleared = new ArrayList<>();
        for (int bit : bits) {
            if ((types & (1 << bit)) != 0) cleared.add(bit);
        }
        ClearBrowsingDataFragment.clearBrowsingData(cleared);
        if (!getCloseTabsEnabled()) return;
        closeAll(selector.getModel(false));
        closeAll(selector.getModel(true));
    }

    /** Closes each tab that the model holds (the new tab that closing the last one may open stays). */
    public static void closeAll(TabModel model) {
        for (int i = model.getCount() - 1; i >= 0; i--) ((SelectorTabModel) model).closeTab(model.getTabAt(i));
    }
}
