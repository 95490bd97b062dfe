// Stand-in for the engine's SharedPreferencesManager: reads and writes the application's
// preferences, under the names (some obfuscated) that the code calls.
package org.chromium.base.shared_preferences;

import android.content.SharedPreferences;

import unnamed.AppSharedPreferences;

public class SharedPreferencesManager {
    private final SharedPreferences mPrefs = AppSharedPreferences.INSTANCE;

    public void writeString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void writeBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    /** writeBoolean. */
    public void k(String key, boolean value) {
        writeBoolean(key, value);
    }
}
