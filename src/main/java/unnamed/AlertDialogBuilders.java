package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import org.chromium.chrome.R;

/** The browser's dialogs, in its dialog style: a builder, a note of work under way, an error. */
public final class AlertDialogBuilders {
    public static AlertDialog.Builder create(Context context) {
        return new AlertDialog.Builder(context, R.style.AlertDialogTheme);
    }

    /** Shows what is under way; the caller dismisses it. */
    public static AlertDialog showProgress(Context context, int messageId) {
        AlertDialog dialog = create(context).setMessage(messageId).setCancelable(false).create();
        dialog.show();
        return dialog;
    }

    public static void showError(Context context, int messageId) {
        create(context).setMessage(messageId).setPositiveButton(android.R.string.ok, null).show();
    }
}
