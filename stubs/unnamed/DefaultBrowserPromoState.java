// Stand-in for the engine's default browser promo state: the promo applies while this app is not
// the default browser.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public class DefaultBrowserPromoState {
    public static DefaultBrowserPromoState get() {
        return new DefaultBrowserPromoState();
    }

    public boolean shouldShowPromo(Context context) {
        ResolveInfo browser = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), PackageManager.MATCH_DEFAULT_ONLY);
        return browser == null || !context.getPackageName().equals(browser.activityInfo.packageName);
    }

    /** The engine counts impressions for its metrics, which are not kept here. */
    public void onPromoShown() {}
}
