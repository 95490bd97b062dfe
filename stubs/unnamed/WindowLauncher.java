// Stand-in for the engine's multi-window launcher: opens a url in another browser window.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import org.chromium.content_public.browser.LoadUrlParams;

public class WindowLauncher {
    public static final String EXTRA_PARENT_TAB_ID = "parent_tab_id";
    public static final String EXTRA_INCOGNITO = "incognito";

    /** Starts the browser's activity on the url in a new window (task), from the parent tab. */
    public void openInWindow(Activity activity, LoadUrlParams params, Object windowInfo, int parentTabId,
            boolean preferNew, boolean incognito, boolean fromMenu) {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(params.url), activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                .putExtra(EXTRA_PARENT_TAB_ID, parentTabId)
                .putExtra(EXTRA_INCOGNITO, incognito);
        activity.startActivity(intent);
    }
}
