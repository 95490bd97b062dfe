/*
 * Forwards each click to action, which must hold a ClickTask before the first click or the cast or
 * call throws; kind is fixed at construction.
 */
package unnamed;

import android.view.View;

/** Runs its action on click. */
public final class ClickActionListener implements View.OnClickListener {
    public final byte kind;
    public Runnable action;

    public ClickActionListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        ClickTask task = (ClickTask) this.action;
        switch (this.kind) {
            case 0:
                task.run();
                break;
            default:
                task.run();
                break;
        }
    }
}
