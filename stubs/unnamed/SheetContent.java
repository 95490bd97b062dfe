// Stand-in for the engine's bottom sheet content: its views, sizes and touch rules.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface SheetContent {
    View getContentView();

    View getInnerScrollView();

    int getScrollOffset();

    boolean isAccessibilityEnabled();

    boolean isFullscreen();

    boolean isHalfExpandAllowed();

    boolean isTouchOnContent(MotionEvent event);

    void destroy();

    float getSheetOffsetRatio();

    float getContentRatio();
}
