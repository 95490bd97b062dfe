// Stand-in for the engine's bottom sheet content: what a sheet shows and how the engine's sheet
// is to treat it.
package unnamed;

import android.view.View;

public interface BottomSheetPanel {
    View getContentView();

    View getToolbarView();

    int getSheetContentDescriptionStringId();

    float getFullHeightRatio();

    float getHalfHeightRatio();

    int getSheetFullHeightAccessibilityStringId();

    int getSheetClosedAccessibilityStringId();

    SheetOptions getSheetOptions();

    void destroy();

    int getPriority();

    boolean canSuppressInAnyState();

    boolean swipeToDismissEnabled();

    int getPeekHeight();

    int getVerticalScrollOffset();
}
