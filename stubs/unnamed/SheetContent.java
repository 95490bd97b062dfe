// Stand-in for the engine's bottom sheet content (the code's name for it): its views, sizes and
// touch rules; destroyed when the sheet goes.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface SheetContent extends Destroyable {
    View getContentView();

    View getInnerScrollView();

    int getScrollOffset();

    boolean isAccessibilityEnabled();

    boolean isFullscreen();

    boolean isHalfExpandAllowed();

    boolean isTouchOnContent(MotionEvent event);

    float getSheetOffsetRatio();

    float getContentRatio();
}
