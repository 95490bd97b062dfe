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

    public void removeKey(String key) {
        mPrefs.edit().remove(key).apply();
    }

    /** readInt. */
    public static int e(String key) {
        return AppSharedPreferences.INSTANCE.getInt(key, 0);
    }

    /** writeInt. */
    public static void l(int value, String key) {
        AppSharedPreferences.INSTANCE.edit().putInt(key, value).apply();
    }
}
