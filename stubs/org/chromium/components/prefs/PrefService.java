// Stand-in for the engine's per-profile pref service: keeps the prefs that it is given in a file of
// the app (the profile's prefs file, which outlives the process), under the real and the obfuscated
// names that the code calls, and which of them a policy manages; an unset pref that the engine
// registers with a default answers that default.
package org.chromium.components.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.AppContext;

public class PrefService {
    private static final Map<String, Object> DEFAULTS = Map.of("webrtc.ip_handling_policy", "default");

    /** The profile's prefs file, looked up for the running application. */
    public static SharedPreferences file() {
        return AppContext.applicationContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    private static Object value(String name) {
        return file().getAll().get(name);
    }

    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(value(name));
    }

    /** getBoolean. */
    public boolean b(String name) {
        return getBoolean(name);
    }

    public void setBoolean(String name, boolean value) {
        file().edit().putBoolean(name, value).apply();
    }

    public int getInteger(String name) {
        Object value = value(name);
        return value == null ? 0 : (Integer) value;
    }

    public int getInt(String name) {
        return getInteger(name);
    }

    /** getInteger. */
    public int c(String name) {
        return getInteger(name);
    }

    public void setInteger(String name, int value) {
        file().edit().putInt(name, value).apply();
    }

    public String getString(String name) {
        Object value = has(name) ? value(name) : DEFAULTS.get(name);
        return value == null ? "" : (String) value;
    }

    /** getString. */
    public String d(String name) {
        return getString(name);
    }

    public void setString(String name, String value) {
        file().edit().putString(name, value).apply();
    }

    /** A list pref, kept in its order as lines of a text; empty when never set. */
    public List<String> getList(String name) {
        String value = (String) value(name);
        if (value == null || value.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(value.split("\n")));
    }

    public void setList(String name, List<String> value) {
        file().edit().putString(name, String.join("\n", value)).apply();
    }

    /** Whether the pref was ever set. */
    public boolean has(String name) {
        return file().contains(name);
    }

    /** The prefs that a policy sets (in memory, as policy is); none unless one is given. */
    public final HashSet<String> managed = new HashSet<>();

    /** isManagedPreference. */
    public boolean e(String name) {
        return managed.contains(name);
    }
}
