// Stand-in for the engine's address bar setting: whether the address bar sits at the top, as the
// browser's preferences store it.
package org.chromium.chrome.browser.toolbar.settings;

import unnamed.BareSharedPrefs;

public final class AddressBarPreference {
    /** The address bar's position: 0 top, 1 bottom. */
    public static int X() {
        return Y() ? 0 : 1;
    }

    /** isToolbarConfiguredToShowOnTop. */
    public static boolean Y() {
        try {
            return BareSharedPrefs.prefs.getBoolean("Chrome.Toolbar.TopAnchored", true);
        } catch (ClassCastException e) {
            // The setup wizard stores the anchor as an int: 0 or 1 the top, 2 or more the bottom.
            return BareSharedPrefs.prefs.getInt("Chrome.Toolbar.TopAnchored", 1) <= 1;
        }
    }
}
