// Stand-in for the engine's SharedPreferencesManager: reads and writes the application's
// preferences, under the names (some obfuscated) that the code calls.
package org.chromium.base.shared_preferences;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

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
    public static void k(String key, boolean value) {
        AppSharedPreferences.INSTANCE.edit().putBoolean(key, value).apply();
    }

    public void removeKey(String key) {
        mPrefs.edit().remove(key).apply();
    }

    /** readInt, 0 when missing. */
    public static int e(String key) {
        return AppSharedPreferences.INSTANCE.getInt(key, 0);
    }

    /** readStringSet. */
    public static Set<String> g(String key, Set<String> defaultValue) {
        // This stub returns the set as the preferences give it, while Chromium's readStringSet
        // wraps it unmodifiable; Android's SharedPreferences says callers must not change it.
        return AppSharedPreferences.INSTANCE.getStringSet(key, defaultValue);
    }

    /** writeInt. */
    public static void l(int value, String key) {
        AppSharedPreferences.INSTANCE.edit().putInt(key, value).apply();
    }

    /** writeStringSet. */
    public static void n(String key, Set<String> value) {
        AppSharedPreferences.INSTANCE.edit().putStringSet(key, new HashSet<String>(value)).apply();
    }
}
