package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Forwards touches on the anchor to the spinner's dropdown popup.
 */
public final class SpinnerTouchHelper extends PopupForwardingListener {
    public final AppCompatSpinner spinner;
    public final SpinnerDropdown popupPresenter;

    public SpinnerTouchHelper(final AppCompatSpinner appCompatSpinner, final AppCompatSpinner anchor,
            final SpinnerDropdown dropdown) {
        super(anchor);
        this.spinner = appCompatSpinner;
        this.popupPresenter = dropdown;
    }


    @Override
    public final PopupSurface getPopup() {
        return this.popupPresenter;
    }

    @Override
    public final boolean performClick() {
        AppCompatSpinner appCompatSpinner = this.spinner;
        DropdownController dropdownPopup = appCompatSpinner.v;
        // Shows the dropdown only if it is not already showing. The click always counts as
        // handled.
        if (!dropdownPopup.isShowing()) {
            dropdownPopup.show(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
        }
        return true;
    }

}
