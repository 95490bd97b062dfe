// Stand-in for the engine's default browser promo state: the promo applies while this app is not
// the default browser and has not been shown yet.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public class DefaultBrowserPromoState {
    private static final String SHOWN_KEY = "Chrome.DefaultBrowserPromo.SettingCardShown";

    public static DefaultBrowserPromoState get() {
        return new DefaultBrowserPromoState();
    }

    public boolean shouldShowPromo(Context context) {
        ResolveInfo browser = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), PackageManager.MATCH_DEFAULT_ONLY);
        boolean isDefault = browser != null && context.getPackageName().equals(browser.activityInfo.packageName);
        return !isDefault && !BareSharedPrefs.prefs.getBoolean(SHOWN_KEY, false);
    }

    public void onPromoShown() {
        BareSharedPrefs.prefs.edit().putBoolean(SHOWN_KEY, true).apply();
    }
}
