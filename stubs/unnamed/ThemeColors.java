// Stand-in for the engine's semantic colours: the theme's window background.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeColors {
    public static int getDefaultBackgroundColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        int color = a.getColor(0, 0xFFFFFFFF);
        a.recycle();
        return color;
    }
}
