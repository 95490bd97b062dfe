// Stand-in for the engine's confirmation of tab group actions: a dialog that confirms (0) or
// cancels (1), skipped as confirmed when the user turned it off (a boolean pref under its key).
package unnamed;

import android.content.Context;

import org.chromium.chrome.R;

import androidx.appcompat.app.AlertDialog;

/**
 * Here histogramPrefix is ignored, so no outcome is recorded; the engine's dialog records its
 * outcome in histograms under that prefix.
 */
public class ConfirmationDialogHelper {
    private final Context mContext;

    public ConfirmationDialogHelper(Context context) {
        mContext = context;
    }

    public boolean isDialogSuppressed(String stopShowingKey) {
        return BareSharedPrefs.prefs.getBoolean(stopShowingKey, false);
    }

    public void showDialog(String histogramPrefix, String stopShowingKey, int titleRes, int messageRes,
            int confirmRes, int cancelRes, ResultCallback3 listener) {
        if (isDialogSuppressed(stopShowingKey)) {
            listener.onResult(0);
            return;
        }
        show(mContext.getString(titleRes), mContext.getString(messageRes), confirmRes, cancelRes, listener);
    }

    public void showCollaborationDialog(String histogramPrefix, int titleRes, String groupTitle, int confirmRes,
            ResultCallback3 listener) {
        show(mContext.getString(titleRes, groupTitle), null, confirmRes, R.string.cancel, listener);
    }

    private void show(String title, String message, int confirmRes, int cancelRes, ResultCallback3 listener) {
        new AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmRes, (dialog, which) -> listener.onResult(0))
                .setNegativeButton(cancelRes, (dialog, which) -> listener.onResult(1))
                .setCancelable(false)
                .show();
    }
}
