// Stand-in for the engine's native side (JNI): each native is called by its signature's name and
// an index. The engine isn't rebuilt: a native that answers nothing keeps what it is handed.
package J;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.BareUboUpdate;
import org.chromium.chrome.browser.translate.TranslateBridge;

public final class N {
    /** The calls handed to the native side that answer nothing, in order: name, index, arguments. */
    public static final ArrayList<List<Object>> handed = new ArrayList<>();

    private static void keep(String name, int index, Object... args) {
        ArrayList<Object> call = new ArrayList<>(Arrays.asList(name, index));
        call.addAll(Arrays.asList(args));
        handed.add(call);
    }

    /** Object natives with one object argument: 71 lists the translate languages of a profile. */
    public static Object OO(int id, Object arg) {
        if (id == 71) return translateLanguages();
        throw new UnsupportedOperationException("native " + id);
    }

    /** 258: undo of the auto-translate snackbar, for its native counterpart. */
    public static void VJ(int index, long a) {
        keep("VJ", index, a);
    }

    /**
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
