// Stand-in for the library's alert dialog builder under the code's name: androidx's
// AlertDialog.Builder.
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
