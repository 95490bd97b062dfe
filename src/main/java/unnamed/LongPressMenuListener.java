/*
 * On long press, runs the host's pre-menu hook, cancels pending work, clears focus and resets
 * state. It then shows the menu for itemKey with a handler bound to that key; returning true
 * consumes the press.
 */
package unnamed;

import android.view.View;

public final class LongPressMenuListener implements View.OnLongClickListener {
    public LongPressMenuHost host;
    public String itemKey;

    @Override
    public final boolean onLongClick(View view) {
        LongPressMenuHost host = this.host;
        String str = this.itemKey;
        host.beforeMenuShown.run();
        host.cancelPending();
        host.clearFocus();
        host.resetState();
        MenuActionHandler handler = new MenuActionHandler();
        handler.host = host;
        handler.itemKey = str;
        host.showMenu(str, handler);
        return true;
    }
}
