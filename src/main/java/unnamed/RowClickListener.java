package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.chromium.base.Callback;

/**
 * A click on a settings row of the onboarding pages: type 0 flips the row's switch and hands the
 * new state to the callback; type 1 hands the row's info text to the callback, which opens the
 * row's choice.
 */
public final class RowClickListener implements View.OnClickListener {
    public final byte type;
    public Callback callback;
    public MaterialSwitch materialSwitch;
    public TextView textView;

    public RowClickListener(byte type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            materialSwitch.toggle();
            callback.onResult(materialSwitch.isChecked());
        } else {
            callback.onResult(textView);
        }
    }
}
