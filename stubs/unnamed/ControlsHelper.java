// Stand-in for the engine's browser controls sizer: min heights and the offsets of the controls'
// parts (type 5: the part stashed above the keyboard); a batch of updates needs no work here.
package unnamed;

import android.util.SparseIntArray;

public class ControlsHelper {
    public boolean ignorePositionChange;
    public int topMinHeight;
    public int bottomMinHeight;
    public boolean attachedToKeyboard;
    public final SparseIntArray offsets = new SparseIntArray();

    public void prepareUpdate() {}

    public void finishUpdate(boolean animate) {}

    public boolean isAttachedToKeyboard() {
        return attachedToKeyboard;
    }

    public int getOffset(int type) {
        return offsets.get(type);
    }
}
