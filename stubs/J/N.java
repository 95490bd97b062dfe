// Stand-in for the engine's native side (JNI): each native is called by its signature's name and
// an index. Only the natives that the project's files call are here; the engine isn't rebuilt, so
// each one keeps what it is handed and answers from what the host itself knows.
package J;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.BareUboUpdate;
import org.chromium.chrome.browser.translate.TranslateBridge;

public final class N {
    // Translate, auto-translate snackbar and extension natives.

    /** The calls handed to the native side that answer nothing, in order: name, index, arguments. */
    public static final ArrayList<List<Object>> handed = new ArrayList<>();

    private static void keep(String name, int index, Object... args) {
        ArrayList<Object> call = new ArrayList<>(Arrays.asList(name, index));
        call.addAll(Arrays.asList(args));
        handed.add(call);
    }

    public static Object OO(int index, Object a) {
        switch (index) {
            case 71: {
                // The translate languages of a profile: the languages that this host knows, each
                // built into an item through the bridge, as the engine does.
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
            default:
                throw new UnsupportedOperationException("N.OO " + index);
        }
    }

    /** 55: translate the page of a WebContents. */
    public static void VO(int index, Object a) {
        keep("VO", index, a);
    }

    /** 258: the auto-translate snackbar's undo, for its native counterpart. */
    public static void VJ(int index, long a) {
        keep("VJ", index, a);
    }

    /** 131: the auto-translate snackbar was dismissed, with its language. */
    public static void VJO(int index, long a, Object b) {
        keep("VJO", index, a, b);
    }

    public static void VOO(int index, Object a, Object b) {
        switch (index) {
            case 1:
                // Checks the bundled filter extension of profile a for an update; the answer comes
                // back through BareUboUpdate. No extension is installed in this host, so nothing is
                // updated: the answer is empty.
                keep("VOO", index, a, b);
                BareUboUpdate.onResult((Callback<String>) b, "");
                break;
            default:
                throw new UnsupportedOperationException("N.VOO " + index);
        }
    }
}
