package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The root of the tab switcher sheet's window: the scrim, with the sheet panel over it. */
public final class SheetRootView extends FrameLayout {
    public SheetRootView(Context context) {
        super(context);
    }
}
