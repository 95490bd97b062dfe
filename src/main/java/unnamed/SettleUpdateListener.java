package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/** Moves the dropped row's snapshot to its place; without a move, the other rows go home with it. */
public final class SettleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public DragReorderLayout layout;
    public ImageView overlay;
    public float startTranslationY;
    public float targetTranslationY;
    public boolean moved;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = animation.getAnimatedFraction();
        overlay.setTranslationY(startTranslationY + (targetTranslationY - startTranslationY) * f);
        if (!moved) {
            for (int i = 0; i < layout.startOffsets.length; i++) {
                layout.startOffsets[i] = layout.fromOffsets[i] + (layout.toOffsets[i] - layout.fromOffsets[i]) * f;
            }
        }
        layout.host.listView.invalidate();
    }
}
