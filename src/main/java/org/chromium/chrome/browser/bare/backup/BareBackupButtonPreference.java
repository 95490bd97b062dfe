/*
 * Preference shown as a single button: binding copies the title and enabled state onto the button
 * and sets a PreferenceClickAction that holds this preference. Callers supply the click behavior
 * through clickAction.
 */
package org.chromium.chrome.browser.bare.backup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import org.chromium.chrome.R;

import unnamed.PreferenceClickAction;

public class BareBackupButtonPreference extends Preference {
    public Runnable clickAction;

    public BareBackupButtonPreference(Context context) {
        this(context, null);
    }

    public BareBackupButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(2131624110);
        // The row itself is not selectable, so only the button reacts to touches.
        setSelectable(false);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        Button button = (Button) holder.findViewById(R.id.button_primary);
        // Each bind refreshes the text and enabled state, so title or enabled changes show on the
        // next bind.
        button.setText(getTitle());
        button.setEnabled(isEnabled());
        PreferenceClickAction listener = new PreferenceClickAction();
        listener.preference = this;
        button.setOnClickListener(listener);
    }
}
