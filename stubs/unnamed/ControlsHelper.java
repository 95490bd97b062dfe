// Stand-in for the engine's browser controls sizer: min heights, a batch of updates, and the
// offsets of the controls' parts (type 5: the part stashed above the keyboard).
package unnamed;

import android.util.SparseIntArray;

public class ControlsHelper {
    public boolean ignorePositionChange;
    public int topMinHeight;
    public int bottomMinHeight;
    public boolean attachedToKeyboard;
    public final SparseIntArray offsets = new SparseIntArray();
    public int pendingUpdates;

    public void prepareUpdate() {
        pendingUpdates++;
    }

    public void finishUpdate(boolean animate) {
        pendingUpdates--;
    }

    public boolean isAttachedToKeyboard() {
        return attachedToKeyboard;
    }

    public int getOffset(int type) {
        return offsets.get(type);
    }
}
