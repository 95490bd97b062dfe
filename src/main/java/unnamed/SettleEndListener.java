/*
 * Waits for the settle animation of a dropped row to finish, then hands the dragged id, the target
 * id and the move flag to DragReorderLayout.endDrag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the dropped row has landed, ends the drag and reports the drop. */
public final class SettleEndListener extends AnimatorListenerAdapter {
    public final DragReorderLayout layout;
    public final int draggedId;
    public final int targetId;
    public final boolean moving;

    public SettleEndListener(DragReorderLayout layout, int draggedId, int targetId, boolean moving) {
        this.layout = layout;
        this.draggedId = draggedId;
        this.targetId = targetId;
        this.moving = moving;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after a cancel, so endDrag is reached either way and the drag
        // never stays open.
        layout.endDrag(draggedId, targetId, moving);
    }
}
