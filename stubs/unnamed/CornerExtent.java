// Stand-in for Material's corner size: the size of a corner in given bounds.
package unnamed;

import android.graphics.RectF;

public abstract class CornerExtent {
    public abstract float getSize(RectF bounds);
}
