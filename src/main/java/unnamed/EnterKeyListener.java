package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class EnterKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 23 is KEYCODE_DPAD_CENTER and action 1 is ACTION_UP, so the keyboard opens once per
        // press, on release. All other events pass through unconsumed.
        if (i == 23 && keyEvent.getAction() == 1) {
            Context context = view.getContext();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            inputMethodManager.viewClicked(view);
            inputMethodManager.showSoftInput(view, 0);
            return true;
        }
        return false;
    }
}
