// Stand-in for the engine's view highlighter: a translucent highlight over a view.
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class ViewHighlighter {
    public static void highlight(View view) {
        view.setForeground(new ColorDrawable(0x401A73E8));
    }

    public static void clear(View view) {
        view.setForeground(null);
    }
}
