// Stand-in for the engine's view helper that asks a view for a new layout pass.
package unnamed;

import android.view.View;

public final class LayoutHelper {
    public static void requestLayoutPass(View view) {
        view.requestLayout();
    }
}
