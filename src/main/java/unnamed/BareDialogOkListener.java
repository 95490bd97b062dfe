package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/** OK of a translate edit dialog: hands the entered text, trimmed, to the dialog's listener. */
public final class BareDialogOkListener implements DialogInterface.OnClickListener {
    public TranslatePreferenceChangeListener listener;
    public EditText editText;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onPreferenceChange(null, editText.getText().toString().trim());
    }
}
