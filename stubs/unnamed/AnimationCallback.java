// Stand-in for androidx's view property animator listener (the code's name for it): told when the
// view's animation starts, ends or is cancelled.
package unnamed;

import android.view.View;

public interface AnimationCallback {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
