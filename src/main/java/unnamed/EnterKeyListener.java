/*
 * Opens the soft keyboard for a view when the D-pad center key is released on it.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class EnterKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The keyboard opens once per press, on release. All other events pass through unconsumed.
        if (i == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            Context context = view.getContext();
            // viewClicked informs the input method of the click before showSoftInput asks for the
            // keyboard with no extra flags.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            inputMethodManager.viewClicked(view);
            inputMethodManager.showSoftInput(view, 0);
            return true;
        }
        return false;
    }
}
