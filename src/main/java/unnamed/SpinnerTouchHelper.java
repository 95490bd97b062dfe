/*
 * Lets a drag that starts on the anchor view open a spinner's dropdown and move into it, through
 * AppCompat's ForwardingListener. The listener watches anchor, which can differ from the spinner
 * that supplies text settings. getPopup names the dropdown as the target of forwarded touches.
 * onForwardingStarted opens it if needed and accepts the forwarding.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerTouchHelper extends androidx.appcompat.widget.ForwardingListener {
    public final AppCompatSpinner spinner;
    public final SpinnerDropdown popupPresenter;

    public SpinnerTouchHelper(final AppCompatSpinner appCompatSpinner, final AppCompatSpinner anchor,
            final SpinnerDropdown dropdown) {
        super(anchor);
        this.spinner = appCompatSpinner;
        this.popupPresenter = dropdown;
    }


    @Override
    public final androidx.appcompat.view.menu.ShowableListMenu getPopup() {
        return this.popupPresenter;
    }

    @Override
    public final boolean onForwardingStarted() {
        AppCompatSpinner appCompatSpinner = this.spinner;
        SpinnerDropdown dropdownPopup = this.popupPresenter;
        // The dropdown opens only if it is not already showing, and uses the spinner's current
        // text direction and alignment.
        if (!dropdownPopup.isShowing()) {
            dropdownPopup.show(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
        }
        // Returning true accepts the forwarding even when the dropdown was already open.
        return true;
    }

}
