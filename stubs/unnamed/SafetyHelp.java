// Stand-in for the engine's help and feedback launcher: the help service isn't rebuilt here; it
// keeps the screen that last asked for help.
package unnamed;

import android.content.Context;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.profiles.Profile;

public final class SafetyHelp {
    private static final SafetyHelp INSTANCE = new SafetyHelp();

    public Context shownFrom;

    public static CharSequence getTitle() {
        return AppContext.applicationContext.getString(R.string.menu_help);
    }

    public static SafetyHelp getInstance(Profile profile) {
        return INSTANCE;
    }

    public void show(Context context) {
        shownFrom = context;
    }
}
