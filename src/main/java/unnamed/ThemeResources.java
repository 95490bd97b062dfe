package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

/** The bottom bar's look in each style (2 incognito, others the theme's). */
public final class ThemeResources {
    /** The bar's height; the flag is the caller's and does not change it. */
    public static int getBarHeight(Context context, boolean flag) {
        return context.getResources().getDimensionPixelSize(R.dimen.bare_bottom_bar_height);
    }

    public static int getBackgroundColor(Context context, int style) {
        return style == 2 ? context.getColor(R.color.bare_bottom_bar_incognito) : ThemeColors.getBarColor(context);
    }

    /** A ripple whose one layer is its mask, so that the bar can inset it. */
    public static RippleDrawable createRipple(Context context, int style) {
        int color = ColorMath.withAlpha(NightMode.getForegroundColor(context, style == 2), 0.1f);
        return new RippleDrawable(ColorStateList.valueOf(color), null, new ColorDrawable(Color.WHITE));
    }

    public static ColorStateList getIconTint(Context context, int style) {
        int color = style == 2 ? Color.WHITE : ThemeColors.getIconColor(context);
        return new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {android.R.attr.state_selected}, {}},
                new int[] {ColorMath.withAlpha(color, 0.38f), ThemeColors.resolve(context, android.R.attr.colorPrimary), color});
    }
}
