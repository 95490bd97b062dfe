// Stand-in for the engine's address bar setting: whether the toolbar is anchored at the top, as
// the browser stores it.
package org.chromium.chrome.browser.toolbar.settings;

import unnamed.BareSharedPrefs;

public class AddressBarPreference {
    /** isToolbarConfiguredToShowOnTop. */
    public static boolean Y() {
        return BareSharedPrefs.prefs.getBoolean("Chrome.Toolbar.TopAnchored", true);
    }
}
