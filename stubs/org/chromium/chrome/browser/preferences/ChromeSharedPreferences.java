// Stand-in for the engine's ChromeSharedPreferences: the browser's SharedPreferencesManager.
package org.chromium.chrome.browser.preferences;

import org.chromium.base.shared_preferences.SharedPreferencesManager;

public final class ChromeSharedPreferences {
    private static final SharedPreferencesManager INSTANCE = new SharedPreferencesManager();

    public static SharedPreferencesManager getInstance() {
        return INSTANCE;
    }
}
