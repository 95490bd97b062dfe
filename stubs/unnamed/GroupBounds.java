// Stand-in for the engine's bounds of a tab group being drawn: its first, last and next views and
// how it is drawn.
package unnamed;

import android.view.View;

import org.chromium.base.Token;

public class GroupBounds {
    public Token token;
    public View firstView;
    public Integer colorAttr;
    public boolean isPrimary;
    public boolean isSelected;
    public boolean pinned;
    public Float edgeOverride;
    public boolean hasOverride;
    public View lastView;
    public View lastVisibleView;
    public View nextGroupView;
}
