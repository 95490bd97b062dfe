package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * A {@link View.OnKeyListener} which provides custom handling of tab/enter key events to traverse
 * forwards/backwards in a set of linked views.
 */
public abstract class FocusKeyListener implements View.OnKeyListener {

    /** The previous view. */
    public View getPreviousView() {
        return null;
    }

    /** The next view. */
    public View getNextView() {
        return null;
    }

    /** Called when the enter key is released. Returns true if the event was handled. */
    public boolean onEnterKey() {
        return false;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Tab acts on key down and Enter on key up, so each press is handled once.
        if (keyCode == KeyEvent.KEYCODE_TAB && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Shift+Tab goes backward even with other modifiers held; any other modified Tab is
            // left unhandled.
            if (event.hasNoModifiers()) {
                var next = getNextView();
                if (next != null) {
                    // The requestFocus result is returned, so a refused focus leaves the event to
                    // default handling.
                    return next.requestFocus();
                }
            } else if (event.isShiftPressed()) {
                var previous = getPreviousView();
                if (previous != null) {
                    return previous.requestFocus();
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            return onEnterKey();
        }
        // Other keys, and a null neighbour, are left to default handling.
        return false;
    }
}
