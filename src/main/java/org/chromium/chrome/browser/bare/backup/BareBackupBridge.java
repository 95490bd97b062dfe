/*
 * Static helpers that read and write preferences by key and a numeric kind, with every value
 * passed as text: booleans as "true"/"false", ints in decimal, string sets as JSON arrays and any
 * other kind as a plain string. The remaining methods pass a result unchanged to the given
 * callback.
 */
package org.chromium.chrome.browser.bare.backup;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.json.JSONArray;
import org.json.JSONException;

import unnamed.BareSharedPrefs;

public final class BareBackupBridge {
    // Value kinds; any other kind is handled as a plain string.
    private static final int KIND_BOOL = 0;
    private static final int KIND_INT = 1;
    private static final int KIND_STRING_SET = 3;

    public static boolean hasPref(String key) {
        return BareSharedPrefs.prefs.contains(key);
    }

    /**
     * If the stored value has another type, the ClassCastException is swallowed and "" is
     * returned; for example, reading a string pref as KIND_BOOL yields "" rather than "false".
     */
    public static String readPref(String key, int kind) {
        String value = "";
        try {
            switch (kind) {
                case KIND_BOOL:
                    // A missing key reads as "false".
                    value = BareSharedPrefs.prefs.getBoolean(key, false) ? "true" : "false";
                    break;
                case KIND_INT:
                    value = Integer.toString(SharedPreferencesManager.e(key));
                    break;
                case KIND_STRING_SET:
                    // A set {"a","b"} becomes ["a","b"], in the set's iteration order.
                    value = new JSONArray(SharedPreferencesManager.g(key, Collections.emptySet())).toString();
                    break;
                default:
                    String stored = BareSharedPrefs.prefs.getString(key, "");
                    value = stored == null ? "" : stored;
                    break;
            }
        } catch (ClassCastException ignored) {
        }
        return value;
    }

    /**
     * Parses the text back by kind; for KIND_INT a non-numeric value throws NumberFormatException
     * out to the caller.
     */
    public static void writePref(String key, int kind, String value) {
        SharedPreferencesManager prefs = ChromeSharedPreferences.getInstance();
        switch (kind) {
            case KIND_BOOL:
                // Only the exact text "true" writes true, so "TRUE" or "1" writes false.
                prefs.k(key, "true".equals(value));
                break;
            case KIND_INT:
                SharedPreferencesManager.l(Integer.parseInt(value), key);
                break;
            case KIND_STRING_SET:
                Set<String> set = new HashSet<>();
                try {
                    JSONArray array = new JSONArray(value);
                    for (int i1 = 0; i1 < array.length(); ++i1) {
                        set.add(array.getString(i1));
                    }
                } catch (JSONException ignored) {
                    return;
                }
                SharedPreferencesManager.n(key, set);
                break;
            default:
                prefs.writeString(key, value);
                break;
        }
    }

    public static void removePref(String key) {
        ChromeSharedPreferences.getInstance().removeKey(key);
    }

    public static void onBytes(Callback<byte[]> callback, byte[] result) {
        callback.onResult(result);
    }

    public static void onJson(Callback<String> callback, String result) {
        callback.onResult(result);
    }

    public static void onBoolean(Callback<Boolean> callback, boolean result) {
        callback.onResult(result);
    }

    public static void onTransferBuilt(BareBackupBridge$TransferCallback callback, byte[] file, String digest) {
        callback.onTransfer(file, digest);
    }
}
