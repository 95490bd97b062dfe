package unnamed;

import android.app.Dialog;
import android.view.View;

/** A row of a setup wizard choice dialog: closes the dialog and hands on the row's position. */
public final class ChoiceClickListener implements View.OnClickListener {
    public Dialog dialog;
    public ChoiceCallback callback;
    public int position;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onChoice(position);
    }
}
