package unnamed;

import android.view.View;

import org.chromium.chrome.browser.bare.backup.BareBackupKindPreference;

/** A click on the kind row's options: 0 and 2 (row and button) pick manual, 1 and 3 batch. */
public final class RadioClickListener implements View.OnClickListener {
    public final byte mode;
    public BareBackupKindPreference preference;

    public RadioClickListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        preference.setSelected(mode == 1 || mode == 3);
    }
}
