// Stand-in for the engine's layout state of a view: the hit rects that it publishes to its
// presenter's model.
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

public class LayoutState {
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();
    public final ArrayList hitRects = new ArrayList();
    public PropertyModel presenter;
}
