/*
 * Paints a rounded rectangle, in the layout's paint, at the place the dragged row will land,
 * reading the layout's drag state anew on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Drawn over the list while a row is dragged: the place where the row will land, in the layout's paint. */
public final class DragForeground extends Drawable {
    public final DragReorderLayout layout;

    public DragForeground(DragReorderLayout layout) {
        this.layout = layout;
    }

    @Override
    public void draw(Canvas canvas) {
        int position = layout.draggedPosition;
        // With no dragged row, or a position outside itemOffsets, nothing is drawn.
        if (layout.draggedChild == null || position < 0 || position >= layout.itemOffsets.length) return;
        // The place is the row's laid-out offset, plus its animated shift, minus the scroll. For
        // example, 120 + 48 - 30 puts the top at 138.
        float top = layout.itemOffsets[position] + layout.startOffsets[position] - layout.getScrollOffset();
        float radius = layout.dpToPx(8f);
        canvas.drawRoundRect(0, top, getBounds().width(), top + layout.itemHeights[position], radius, radius, layout.paint);
    }

    /**
     * Alpha and color filter are ignored, because the layout's paint decides the look.
     */
    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
