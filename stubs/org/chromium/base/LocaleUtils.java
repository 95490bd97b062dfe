// Stand-in for the engine's locale helpers that the code calls by their obfuscated names.
package org.chromium.base;

import java.util.Locale;

public final class LocaleUtils {
    /** The current code of a language whose code was renamed (iw, ji, in, tl); others as given. */
    public static String a(String language) {
        switch (language) {
            case "iw": return "he";
            case "ji": return "yi";
            case "in": return "id";
            case "tl": return "fil";
            default: return language;
        }
    }

    /** The name of a language tag's language, in that language. */
    public static String b(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        return locale.getDisplayLanguage(locale);
    }
}
