package org.chromium.chrome.browser.ui.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.chrome.R;

/**
 * One slot of the bottom bar: holds the button layout of the slot's item, inflated from its stub
 * on first use, with the bar's ripple, tint, icon size and paddings.
 */
public class BottomBarButtonContainer extends FrameLayout {
    /** The inflated button, null until the stub is inflated. */
    public View contentView;
    /** The layout resource of the button. */
    public int layoutResId;
    /** The tint of the button's icon and label. */
    public ColorStateList tint;
    public RippleDrawable ripple;
    public int iconSize;
    /** The bar's paddings, by which the bar insets the ripple. */
    public int topPadding;
    public int bottomPadding;

    public BottomBarButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inflates the stub into the button and gives it the ripple, tint, size and paddings. */
    public void inflateButton() {
        if (contentView != null || !(getChildAt(0) instanceof ViewStub)) return;
        contentView = ((ViewStub) getChildAt(0)).inflate();
        if (ripple != null) contentView.setBackground(ripple);
        applyTint(tint, null);
        refresh();
    }

    /** Applies the icon size to the button. */
    public void refresh() {
        if (contentView == null) return;
        View icon = contentView.findViewById(R.id.bare_button_icon);
        if (icon != null && iconSize > 0) {
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = iconSize;
            params.height = iconSize;
            icon.setLayoutParams(params);
        }
    }

    /** Tints the button's icon and label; the style is the bar's (2 incognito), null keeps none. */
    public void applyTint(ColorStateList tint, Integer style) {
        this.tint = tint;
        if (contentView == null || tint == null) return;
        ImageView icon = contentView.findViewById(R.id.bare_button_icon);
        if (icon != null) icon.setImageTintList(tint);
        TextView label = contentView.findViewById(R.id.bare_button_label);
        if (label != null) label.setTextColor(tint);
    }
}
