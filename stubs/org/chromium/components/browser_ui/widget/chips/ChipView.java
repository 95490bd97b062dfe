// Stand-in for the engine's chip: a primary label (r) and a secondary label (a()); d(width) caps
// the primary label's width.
package org.chromium.components.browser_ui.widget.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class ChipView extends LinearLayout {
    public final TextView r;
    private final AppCompatTextView mSecondaryLabel;

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        r = new TextView(context);
        mSecondaryLabel = new AppCompatTextView(context);
        mSecondaryLabel.setVisibility(GONE);
        addView(r);
        addView(mSecondaryLabel);
    }

    /** getSecondaryTextView. */
    public AppCompatTextView a() {
        return mSecondaryLabel;
    }

    /** Caps the primary label's width. */
    public void d(int maxWidth) {
        r.setMaxWidth(maxWidth);
    }
}
