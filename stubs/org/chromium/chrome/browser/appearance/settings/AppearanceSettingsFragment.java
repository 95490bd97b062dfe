// Stand-in for the engine's appearance settings page: only its search index entry, which names no
// preference screen here.
package org.chromium.chrome.browser.appearance.settings;

import unnamed.SettingsPageParams;

public class AppearanceSettingsFragment {
    public static final SettingsPageParams L0 =
            new SettingsPageParams(AppearanceSettingsFragment.class.getName(), 0, false);
}
