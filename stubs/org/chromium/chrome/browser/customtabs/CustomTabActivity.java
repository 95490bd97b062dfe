// Stand-in for the engine's custom tab activity: the connection to the custom tabs client (P2) and
// the data of the intent that opened it (T1). o3 opens a url in a custom tab.
package org.chromium.chrome.browser.customtabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CustomTabActivity extends Activity {
    public CustomTabsConnection P2;
    public CustomTabIntentDataProvider T1;

    /** showInfoPage: opens the url in a custom tab. */
    public static void o3(Context context, String url) {
        context.startActivity(new Intent(context, CustomTabActivity.class).setData(Uri.parse(url)));
    }
}
