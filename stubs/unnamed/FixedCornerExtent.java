// Stand-in for Material's absolute corner size, in pixels.
package unnamed;

import android.graphics.RectF;

public class FixedCornerExtent extends CornerExtent {
    public final float size;

    public FixedCornerExtent(float size) {
        this.size = size;
    }

    @Override
    public float getSize(RectF bounds) {
        return size;
    }

    @Override
    public String toString() {
        return size + "px";
    }
}
