// Stand-in for Material's relative corner size: a fraction of the bounds' shorter side.
package unnamed;

import android.graphics.RectF;

public class RelativeCornerExtent extends CornerExtent {
    public final float fraction;

    public RelativeCornerExtent(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public float getSize(RectF bounds) {
        return fraction * Math.min(bounds.width(), bounds.height());
    }

    @Override
    public String toString() {
        return fraction * 100 + "%";
    }
}
