package unnamed;

import android.view.View;

import org.chromium.chrome.browser.bare.backup.BareBackupButtonPreference;

/** The button of a button row: runs the row's action. */
public final class PreferenceClickAction implements View.OnClickListener {
    public BareBackupButtonPreference preference;

    @Override
    public void onClick(View view) {
        Runnable action = preference.clickAction;
        if (action != null) action.run();
    }
}
