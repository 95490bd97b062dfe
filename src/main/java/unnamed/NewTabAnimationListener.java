/*
 * Animator listener that calls setVisibility(View.VISIBLE) on the host's s field when an animation
 * starts; the other callbacks keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.Objects;

import org.chromium.chrome.browser.compositor.layouts.phone.NewBackgroundTabAnimationHostView;

/** Makes the host view's animated view visible when the animation starts. */
public final class NewTabAnimationListener extends AnimatorListenerAdapter {
    public final NewBackgroundTabAnimationHostView hostView;

    public NewTabAnimationListener(NewBackgroundTabAnimationHostView hostView) {
        // A null host fails here, at construction, rather than later inside the animation
        // callback.
        Objects.requireNonNull(hostView);
        this.hostView = hostView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.hostView.s.setVisibility(View.VISIBLE);
    }
}
