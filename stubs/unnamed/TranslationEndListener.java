// Stand-in for the engine's slide listener: the start supplier gets the slide when it starts, the
// end supplier when it ends.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class TranslationEndListener extends AnimatorListenerAdapter {
    private final jha mStart;
    private final SlideState mSlide;
    private final jha mEnd;

    public TranslationEndListener(jha start, SlideState slide, jha end) {
        mStart = start;
        mSlide = slide;
        mEnd = end;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (mStart != null) mStart.set(mSlide);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (mEnd != null) mEnd.set(mSlide);
    }
}
