package unnamed;

import android.view.View;

/** An options sheet's button: runs its action, then hides the sheet (actions[0]). */
public final class OptionClickListener implements View.OnClickListener {
    public Runnable action;
    public Runnable[] actions;

    @Override
    public void onClick(View view) {
        if (action != null) action.run();
        actions[0].run();
    }
}
