package org.chromium.chrome.browser.bare.backup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.preference.Preference;

import org.chromium.chrome.R;

import unnamed.PreferenceClickAction;
import unnamed.k2c;

/**
 * Preference shown as one button that takes its text from the title. The setup and create screens
 * place the Runnable to run in clickAction.
 */
public class BareBackupButtonPreference extends Preference {
    public Runnable clickAction;

    public BareBackupButtonPreference(Context context) {
        this(context, null);
    }

    public BareBackupButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        W = 2131624110;
        L();
    }

    @Override
    public final void t(k2c holder) {
        super.t(holder);
        Button button = (Button) holder.u(R.id.button_primary);
        button.setText(y);
        button.setEnabled(o());
        PreferenceClickAction listener = new PreferenceClickAction();
        listener.preference = this;
        button.setOnClickListener(listener);
    }
}
