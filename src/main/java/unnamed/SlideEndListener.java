/*
 * Cleans up after the category slide that SlideUpdateListener moves. The old page's snapshot
 * leaves the frame, the list goes back to its resting place and background, and the settings page
 * drops the animator if it still holds this one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.settings.MainSettings;

/** Ends a category slide: drops the snapshot and gives the list back its place and background. */
public final class SlideEndListener extends AnimatorListenerAdapter {
    private final MainSettings mSettings;
    private final RecyclerView mList;
    private final Drawable mBackground;
    private final FrameLayout mFrame;
    private final ImageView mSnapshot;
    private final ValueAnimator mAnimator;

    public SlideEndListener(MainSettings settings, RecyclerView list, Drawable background,
            FrameLayout frame, ImageView snapshot, ValueAnimator animator) {
        mSettings = settings;
        mList = list;
        mBackground = background;
        mFrame = frame;
        mSnapshot = snapshot;
        mAnimator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        mFrame.removeView(mSnapshot);
        // The slide left the list offset sideways, and zero puts it back where layout placed it.
        mList.setTranslationX(0);
        // Puts back the background that was handed in when this listener was made.
        mList.setBackground(mBackground);
        // A newer slide may already have replaced transitionAnimator, and clearing it only when it
        // is still this one keeps that newer slide tracked.
        if (mSettings.transitionAnimator == mAnimator) {
            mSettings.transitionAnimator = null;
        }
    }
}
