package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/** "Restart now": starts the browser again in a new task, so that it runs with what was stored. */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = AppContext.applicationContext;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
