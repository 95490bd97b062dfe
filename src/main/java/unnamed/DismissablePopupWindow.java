/*
 * A PopupWindow whose dismiss is sent to its host while that host is visible, so the host closes
 * itself with reason code 2.
 */
package unnamed;

import android.widget.PopupWindow;

import java.util.Objects;

public final class DismissablePopupWindow extends PopupWindow {
    public final PopupHost host;

    public DismissablePopupWindow(PopupHost host, ActivityContext activityContext) {
        super(activityContext);
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final void dismiss() {
        // The platform dismiss runs only when the host is not showing, which keeps the host and
        // the window from both closing.
        if (host.isVisible()) {
            host.dismissWithReason(2);
        } else {
            super.dismiss();
        }
    }
}
