package unnamed;

import android.view.Choreographer;

/** One frame after a drag move: finds the drop place again for the rows as they are now drawn. */
public final class DragFrameCallback implements Choreographer.FrameCallback {
    public DragReorderLayout layout;

    @Override
    public void doFrame(long frameTimeNanos) {
        layout.frameScheduled = false;
        if (layout.draggedChild != null && !layout.settling) layout.updateDropTarget();
    }
}
