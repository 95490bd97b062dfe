// Stand-in for the tint of a cached border: its colour filter and colour.
package unnamed;

import android.graphics.ColorFilter;

public class TintPaint {
    public ColorFilter colorFilter;
    public long color;
}
