// Stand-in for the engine's expandable info row: a row that shows its icon and its description,
// whose links take taps.
package org.chromium.chrome.browser.safety_hub;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class SafetyHubExpandablePreference extends Preference {
    public SafetyHubExpandablePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView summary = (TextView) holder.findViewById(android.R.id.summary);
        summary.setMaxLines(Integer.MAX_VALUE);
        summary.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
