// Stand-in for the engine's handwriting gesture kinds: select 0, insert 1, delete 2, remove space 3,
// join or split 4, select range 5, delete range 6; -1 for any other.
package unnamed;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

public final class GestureTypes {
    private static final Class<?>[] KINDS = {SelectGesture.class, InsertGesture.class, DeleteGesture.class,
            RemoveSpaceGesture.class, JoinOrSplitGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class};

    public static int typeOf(HandwritingGesture gesture) {
        for (int i = 0; i < KINDS.length; i++) {
            if (KINDS[i].isInstance(gesture)) return i;
        }
        return -1;
    }
}
