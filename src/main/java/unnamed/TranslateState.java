package unnamed;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/** Turns translation through the own server on or off; on turns the engine's page translation off. */
public final class TranslateState {
    public static void setEnabled(boolean enabled) {
        ChromeSharedPreferences.getInstance().writeBoolean("Bare.Translate.OwnServer", enabled);
        if (enabled) {
            ChromeSharedPreferences.getInstance().writeBoolean("Bare.Translate.PageTranslation", false);
        }
    }
}
