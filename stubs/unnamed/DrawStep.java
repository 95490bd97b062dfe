// Stand-in for Compose's cached border drawing: strokes its outline in its tint (black without one).
package unnamed;

import android.graphics.Paint;

public abstract class DrawStep {
    public ComponentHolder owner;
    public Bounds bounds;
    public SolidTint tint;

    public abstract void draw(ContentPaintScope scope, float strokeWidth);

    /** A stroke paint of the width, in the tint. */
    public Paint strokePaint(float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(tint == null ? 0xFF000000 : ColorConversions.toArgb(tint.color));
        return paint;
    }
}
