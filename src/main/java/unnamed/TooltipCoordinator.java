package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * The bottom bar's tips, shown once: a bubble for each in turn, with the bar's part that it tells
 * of highlighted. PopupDismissListener moves on to the next when one is dismissed.
 */
public final class TooltipCoordinator {
    public static final String SHOWN_KEY = "Bare.BottomBar.TipsShown";
    private static final int[] TIPS = {R.string.bare_tip_long_press, R.string.bare_tip_swipe, R.string.bare_tip_settings};
    /** The slot that each tip highlights; -1 is the whole bar. */
    private static final int[] SLOTS = {0, -1, 4};

    /** The bar. */
    public final View anchorView;
    public TooltipBubble currentBubble;
    public View highlightedView;
    public int shownCount;
    public int position;

    public TooltipCoordinator(View bar) {
        anchorView = bar;
    }

    /** Shows the current tip; after the last, marks the tips shown. */
    public void showCurrentTooltip() {
        if (position >= TIPS.length) {
            BareSharedPrefs.prefs.edit().putBoolean(SHOWN_KEY, true).apply();
            return;
        }
        TooltipBubble bubble = new TooltipBubble(anchorView.getContext(), TIPS[position]);
        PopupDismissListener listener = new PopupDismissListener();
        listener.owner = this;
        listener.anchor = bubble;
        listener.position = position;
        bubble.setOnDismissListener(listener);
        currentBubble = bubble;
        highlightedView = SLOTS[position] < 0 ? anchorView : ((ViewGroup) anchorView).getChildAt(SLOTS[position]);
        ViewHighlighter.highlight(highlightedView);
        bubble.show(anchorView);
    }

    /** Runs the task once the bar shows again. */
    public void runWhenVisible(Runnable task) {
        ViewTreeObserver.OnGlobalLayoutListener waiter = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!anchorView.isShown()) return;
                anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                task.run();
            }
        };
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(waiter);
    }

    /** The metric's value of a tip: its position. */
    public static int toMetricValue(int position) {
        return position;
    }
}
