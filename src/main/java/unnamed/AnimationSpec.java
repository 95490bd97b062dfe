/*
 * Declares how to build an animator between two int values and how to apply a progress value to
 * that range.
 */
package unnamed;

import android.animation.ValueAnimator;

public interface AnimationSpec {
    ValueAnimator createAnimator(int start, int end);

    void applyProgress(int start, int end, float progress);
}
