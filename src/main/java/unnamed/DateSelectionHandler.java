/*
 * Relays a date selector's events to its host fragment: an incomplete selection disables the
 * confirm button, while each completed change first rewrites the header from the fragment's
 * current header text and then recomputes confirm.
 */
package unnamed;

import com.google.android.material.datepicker.OnSelectionChangedListener;
import com.google.android.material.datepicker.SingleDateSelector;

public final class DateSelectionHandler extends OnSelectionChangedListener {

    public DatePickerFragment host;

    @Override
    public final void onIncompleteSelectionChanged() {
        this.host.confirmButton.setEnabled(false);
    }

    @Override
    public final void onSelectionChanged(Object obj) {
        DatePickerFragment fragment = this.host;
        fragment.updateHeader(fragment.getHeaderText());
        // Confirm is enabled only while the selector has a selection.
        fragment.confirmButton.setEnabled(((SingleDateSelector) fragment.getDateSelector()).getSelection() != null);
    }
}
