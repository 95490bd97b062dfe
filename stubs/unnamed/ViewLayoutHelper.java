// Stand-in for the engine's view helper that asks for a layout, naming who asks.
package unnamed;

import android.view.View;

public final class ViewLayoutHelper {
    public static void requestLayout(View view, String caller) {
        view.requestLayout();
    }
}
