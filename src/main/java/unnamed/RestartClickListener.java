package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import org.chromium.chrome.browser.ChromeTabbedActivity;

/**
 * Restarts the browser after a change that needs it (a restore, the developer settings' user agent):
 * the launcher opens anew in a new task.
 */
public final class RestartClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = ((Dialog) dialog).getContext();
        context.startActivity(new Intent(context, ChromeTabbedActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
