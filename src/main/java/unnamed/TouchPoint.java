package unnamed;

import android.graphics.PointF;

/**
 * A point and its associated pointer id.
 */
public final class TouchPoint {
    public PointF point;
    public int pointerId;
}
