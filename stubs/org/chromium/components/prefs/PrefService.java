// Stand-in for the engine's per-profile pref service: keeps the prefs that it is given, under the
// real and the obfuscated names that the code calls, and which of them a policy manages; an unset
// pref that the engine registers with a default answers that default.
package org.chromium.components.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class PrefService {
    private static final Map<String, Object> DEFAULTS = Map.of("webrtc.ip_handling_policy", "default");
    private final HashMap<String, Object> mValues = new HashMap<>();

    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(mValues.get(name));
    }

    /** getBoolean. */
    public boolean b(String name) {
        return getBoolean(name);
    }

    public void setBoolean(String name, boolean value) {
        mValues.put(name, value);
    }

    public int getInteger(String name) {
        Object value = mValues.get(name);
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
        mValues.put(name, value);
    }

    public String getString(String name) {
        Object value = mValues.getOrDefault(name, DEFAULTS.get(name));
        return value == null ? "" : (String) value;
    }

    /** getString. */
    public String d(String name) {
        return getString(name);
    }

    public void setString(String name, String value) {
        mValues.put(name, value);
    }

    /** A list pref (a copy); empty when never set. */
    public List<String> getList(String name) {
        Object value = mValues.get(name);
        return value == null ? new ArrayList<>() : new ArrayList<>((List<String>) value);
    }

    public void setList(String name, List<String> value) {
        mValues.put(name, new ArrayList<>(value));
    }

    /** Whether the pref was ever set. */
    public boolean has(String name) {
        return mValues.containsKey(name);
    }

    /** The prefs that a policy sets; none unless one is given. */
    public final HashSet<String> managed = new HashSet<>();

    /** isManagedPreference. */
    public boolean e(String name) {
        return managed.contains(name);
    }
}
