// Stand-in for the engine's native side (JNI): each native is called by its signature's name and
// an index. The engine isn't rebuilt: a native that answers nothing keeps what it is handed; the
// others answer from what the engine's stand-ins keep (a profile's prefs).
package J;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.BareUboUpdate;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.prefs.PrefService;
import org.chromium.chrome.browser.translate.TranslateBridge;

import unnamed.RegistryBridge;

public final class N {
    /** The calls handed to the native side that answer nothing, in order: name, index, arguments. */
    public static final ArrayList<List<Object>> handed = new ArrayList<>();

    /** The level that the engine found for each web contents; none gives 0. */
    public static final WeakHashMap<Object, Integer> contentLevels = new WeakHashMap<>();

    private static PrefService prefs(Object profile) {
        return ((Profile) profile).prefs;
    }

    private static void keep(String name, int index, Object... args) {
        ArrayList<Object> call = new ArrayList<>(Arrays.asList(name, index));
        call.addAll(Arrays.asList(args));
        handed.add(call);
    }

    /** The native feature map of the given component: here the component's index is its handle. */
    public static long J(int component) {
        return component;
    }

    /**
     * Object natives with one object argument: 25 gets the feature engagement tracker of a
     * profile, 71 lists the translate languages of a profile.
     */
    public static Object OO(int id, Object arg) {
        if (id == 25) return RegistryBridge.forProfile((Profile) arg);
        if (id == 71) return translateLanguages();
        if (id == 9) {
            // The sites that the profile allows to read canvas data.
            return prefs(arg).getList("bare.canvas_allowed_sites").toArray(new String[0]);
        }
        throw new UnsupportedOperationException("native " + id);
    }

    public static int I(int id) {
        if (id == 9) {
            // The secure DNS mode: 0 off, 1 automatic (the engine's default), 2 secure.
            String mode = prefs(ProfileManager.b()).getString("dns_over_https.mode");
            return "off".equals(mode) ? 0 : "secure".equals(mode) ? 2 : 1;
        }
        throw new UnsupportedOperationException("N.I(" + id + ")");
    }

    public static Object O(int id) {
        if (id == 24) {
            // The secure DNS server (DoH template) in use.
            return prefs(ProfileManager.b()).getString("dns_over_https.templates");
        }
        throw new UnsupportedOperationException("N.O(" + id + ")");
    }

    public static int IO(int id, Object arg) {
        switch (id) {
            case 7:
                // The profile's preloading state: 0 none, 1 standard.
                return prefs(arg).getBoolean("preload_pages.enabled") ? 1 : 0;
            case 15:
                return contentLevels.getOrDefault(arg, 0);
            default:
                throw new UnsupportedOperationException("N.IO(" + id + ")");
        }
    }

    /** 5: the validity of the secure DNS config that the preference shows. */
    public static void VZ(int id, boolean value) {
        keep("VZ", id, value);
    }

    /**
     * 343: a primary-frame navigation of the active session finished, with its id; 258: undo of
     * the auto-translate snackbar, for its native counterpart.
     */
    public static void VJ(int index, long a) {
        keep("VJ", index, a);
    }

    /**
     * 74: a result's data for the native side of a WebContents.
     * 1: checks the bundled filter extension of a profile for an update; the answer comes back
     * through BareUboUpdate. No extension is installed in this host, so the answer is empty.
     */
    public static void VOO(int index, Object a, Object b) {
        keep("VOO", index, a, b);
        if (index == 1) BareUboUpdate.onResult((Callback<String>) b, "");
    }

    // Translate natives.

    /** The languages that this host knows, each built into an item through the bridge. */
    private static List<Object> translateLanguages() {
        List<Object> items = new ArrayList<>();
        List<String> uiLanguages = new ArrayList<>();
        for (Locale locale : Locale.getAvailableLocales()) uiLanguages.add(locale.getLanguage());
        for (String code : Locale.getISOLanguages()) {
            Locale locale = Locale.forLanguageTag(code);
            TranslateBridge.addNewLanguageItemToList(items, code, locale.getDisplayLanguage(),
                    locale.getDisplayLanguage(locale), uiLanguages.contains(code));
        }
        return items;
    }

    /** 55: translate the page of a WebContents. */
    public static void VO(int index, Object a) {
        keep("VO", index, a);
    }

    /** 131: the auto-translate snackbar was dismissed, with its language. */
    public static void VJO(int index, long a, Object b) {
        keep("VJO", index, a, b);
    }
}
