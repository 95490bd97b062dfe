package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Views of the browser's dialogs. */
public final class DialogHelper {
    /** A container for a dialog's own view, inset like the dialog's text. */
    public static ViewGroup createContainer(Context context) {
        FrameLayout container = new FrameLayout(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding / 2, padding, 0);
        return container;
    }
}
