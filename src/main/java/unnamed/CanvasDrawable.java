/*
 * Contract for painting onto a Canvas, plus an isReady status check.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawable {
    public abstract void draw(final Canvas canvas);

    public abstract boolean isReady();

}
