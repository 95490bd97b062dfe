// Stand-in for the engine's toast wrapper (the code's name for it): the platform toast that it
// shows.
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class TooltipToast {
    public final Toast platformToast;

    private TooltipToast(Toast toast) {
        platformToast = toast;
    }

    public static TooltipToast make(Context context, CharSequence text, int duration) {
        return new TooltipToast(Toast.makeText(context, text, duration));
    }

    public void show() {
        platformToast.show();
    }
}
