package org.chromium.chrome.browser.ui.bottombar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** The level that a swipe on the bottom bar sets (volume or brightness), drawn as a filled track with its icon. */
public class BareToolbarSwipeSlider extends View {
    /** The bar's style: 2 is incognito. */
    public int style;
    /** 0 to 1. */
    public float level;
    public Drawable icon;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BareToolbarSwipeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        int inset = height / 4;
        boolean dark = style == 2;
        mPaint.setColor(dark ? 0xFF5F6368 : 0xFFDADCE0);
        canvas.drawRoundRect(0, inset, getWidth(), height - inset, inset, inset, mPaint);
        mPaint.setColor(dark ? Color.WHITE : 0xFF1A73E8);
        canvas.drawRoundRect(0, inset, Math.max(height - 2 * inset, getWidth() * level), height - inset, inset, inset, mPaint);
        if (icon != null) {
            icon.setBounds(inset, inset, height - inset, height - inset);
            icon.draw(canvas);
        }
    }
}
