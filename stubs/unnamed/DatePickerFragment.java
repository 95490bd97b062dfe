// Stand-in for Material's date picker dialog (its header, confirm button and selector are private
// in the served Material): the header shows the selector's text.
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.datepicker.DateSelector;

public class DatePickerFragment {
    public Button confirmButton;
    public TextView headerView;
    public DateSelector dateSelector;

    public DateSelector getDateSelector() {
        return dateSelector;
    }

    public String getHeaderText() {
        return dateSelector.getSelectionDisplayString(headerView.getContext());
    }

    public void updateHeader(String text) {
        headerView.setText(text);
    }
}
