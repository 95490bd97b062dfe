package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * A player button. Its icon is drawn plainly: a solid disc in a colour of its own with the icon's
 * word over it in the tint colour.
 */
public final class ZoomButton extends ImageView {
    public static final int ICON_LOCK = 10;
    public static final int ICON_UNLOCK = 11;
    public int tintColor;
    public int icon;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZoomButton(Context context) {
        super(context);
    }

    /** 8 zoom out, 9 zoom in, 10 lock, 11 unlock. */
    public void setIcon(int icon) {
        this.icon = icon;
        invalidate();
    }

    private int word() {
        switch (icon) {
            case 8: return R.string.bare_player_zoom_out;
            case 9: return R.string.bare_player_zoom_in;
            case ICON_LOCK: return R.string.bare_player_lock;
            default: return R.string.bare_player_unlock;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, y = getHeight() / 2f;
        mPaint.setColor(Color.HSVToColor(0xa0, new float[] {icon * 36 % 360, 0.7f, 0.6f}));
        canvas.drawCircle(x, y, Math.min(x, y) - getPaddingLeft() / 2f, mPaint);
        mPaint.setColor(tintColor);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(getHeight() / 5f);
        canvas.drawText(getContext().getString(word()), x, y + mPaint.getTextSize() / 3, mPaint);
    }
}
