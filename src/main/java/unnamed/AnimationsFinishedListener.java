package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Runs an action once the tab switcher list's item animations have finished. */
public final class AnimationsFinishedListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public Runnable action;

    @Override
    public void onAnimationsFinished() {
        action.run();
    }
}
