// Stand-in for the engine's toolbar layout that takes a top padding.
package unnamed;

import android.view.View;

public class ToolbarSizer {
    private final View mToolbar;

    public ToolbarSizer(View toolbar) {
        mToolbar = toolbar;
    }

    public void applyTopPadding(int padding) {
        mToolbar.setPadding(mToolbar.getPaddingLeft(), padding, mToolbar.getPaddingRight(), mToolbar.getPaddingBottom());
    }
}
