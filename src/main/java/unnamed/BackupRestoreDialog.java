package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import org.chromium.base.Callback;
import org.chromium.chrome.R;

import java.nio.charset.StandardCharsets;

/**
 * Shows the backup code to write down, and says for how long the sign-ins in the backup last
 * (none at 0 minutes). Once it is written down the callback gets the code's bytes; cancel runs
 * the cancel action.
 */
public final class BackupRestoreDialog {
    public static AlertDialog show(Context context, String secret, int cookieLifetimeMinutes,
            Callback<Object> callback, Runnable cancelAction) {
        String message = context.getString(R.string.bare_backup_code_message, secret);
        if (cookieLifetimeMinutes > 0) {
            message += "\n\n" + context.getString(R.string.bare_backup_code_sessions, cookieLifetimeMinutes);
        }
        return AlertDialogBuilders.create(context)
                .setTitle(R.string.bare_backup_code_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.bare_backup_code_written,
                        (dialog, which) -> callback.onResult(secret.getBytes(StandardCharsets.UTF_8)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> cancelAction.run())
                .show();
    }
}
