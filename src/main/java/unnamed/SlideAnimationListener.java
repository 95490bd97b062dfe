package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Ends a slide of the tab switcher sheet: the sheet lands on the target and the follow-up runs,
 * unless a later slide cancelled this one.
 */
public final class SlideAnimationListener extends AnimatorListenerAdapter {
    private final TabSwitcherSheet mSheet;
    private final ValueAnimator mAnimator;
    private final float mTarget;
    private final SheetTask mCallback;
    private boolean mCancelled;

    public SlideAnimationListener(TabSwitcherSheet sheet, ValueAnimator animator, float target, SheetTask callback) {
        mSheet = sheet;
        mAnimator = animator;
        mTarget = target;
        mCallback = callback;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        mCancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mSheet.slideAnimator == mAnimator) mSheet.slideAnimator = null;
        if (mCancelled) return;
        mSheet.setProgress(mTarget);
        if (mCallback != null) mCallback.run();
    }
}
