package unnamed;

import android.animation.ValueAnimator;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

/**
 * Scrolls a page up by what the animator counts off, as the distance left to its top goes down to
 * 0 (scrollY is the offset the scroll started from); stops when the tab no longer shows that page.
 */
public final class ScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public ActivityComponent owner;
    public Tab tab;
    public WebContents webContents;
    public int scrollY;
    private Integer mLast;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (tab.getWebContents() != webContents) {
            animator.cancel();
            return;
        }
        int left = (Integer) animator.getAnimatedValue();
        if (mLast != null) webContents.N0().g(0, left - mLast);
        mLast = left;
    }
}
