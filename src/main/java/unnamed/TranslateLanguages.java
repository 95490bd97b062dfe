package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The own translate server's languages and its stored settings. */
public final class TranslateLanguages {
    public static final List LANGUAGES = Arrays.asList("ar", "cs", "da", "de", "el", "en", "es",
            "fa", "fi", "fr", "he", "hi", "hu", "id", "it", "ja", "ko", "nl", "pl", "pt", "ru", "sk",
            "sv", "tr", "uk", "zh");
    /** The target languages, in the order of their names. */
    public static final List languageCodes = new ArrayList(LANGUAGES);

    static {
        languageCodes.sort(new LocaleNameComparator());
    }

    public static String getServerUrl() {
        return BareSharedPrefs.prefs.getString("Bare.Translate.Server", "");
    }

    /** The stored target, else the device's language when the server has it, else English. */
    public static String getTargetLanguage() {
        String language = Locale.getDefault().getLanguage();
        language = "iw".equals(language) ? "he" : "in".equals(language) ? "id" : language;
        return BareSharedPrefs.prefs.getString("Bare.Translate.Target", LANGUAGES.contains(language) ? language : "en");
    }
}
