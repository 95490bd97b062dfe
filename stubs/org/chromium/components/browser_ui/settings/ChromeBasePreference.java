// Stand-in for the engine's base settings row: an androidx Preference that a managed-preference
// delegate can lock.
package org.chromium.components.browser_ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class ChromeBasePreference extends Preference {
    private ManagedPreferenceDelegate mDelegate;

    public ChromeBasePreference(Context context) {
        super(context);
    }

    public ChromeBasePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setManagedPreferenceDelegate. */
    public void Z(ManagedPreferenceDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // A row that policy controls can't be changed.
        if (mDelegate != null && mDelegate.isPreferenceControlledByPolicy(this)) {
            holder.itemView.setEnabled(false);
        }
    }
}
