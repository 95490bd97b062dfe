// Stand-in for Compose's content draw scope over an Android canvas: its size (width and height
// packed as float bits), density, layout direction and the content to draw first.
package unnamed;

import android.graphics.Canvas;

public class ContentPaintScope {
    /** The scope's draw context: its size. */
    public static class DrawContext {
        public long size;

        public long getSize() {
            return size;
        }
    }

    public final DrawContext drawContext = new DrawContext();
    public final Canvas canvas;
    public final float density;
    public int layoutDirection;
    public Runnable content;

    public ContentPaintScope(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.density = density;
        drawContext.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public void drawContent() {
        if (content != null) content.run();
    }

    public int getLayoutDirection() {
        return layoutDirection;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
