/*
 * Shows a fixed, non-selectable about row with its own layout and title. On every bind it gives
 * the row a spoken description and marks it as important for accessibility, so accessibility
 * services announce it.
 */
package org.chromium.chrome.browser.bare.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import org.chromium.chrome.R;

public class BareMadeWithLovePreference extends Preference {
    public BareMadeWithLovePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.bare_made_with_love_about);
        setSelectable(false);
        setTitle(R.string.bare_made_with_love_summary);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View v = holder.itemView;
        String made =
                v.getContext().getString(org.chromium.chrome.R.string.accessibility_made_with_love);
        v.setContentDescription(made);
        // The row is exposed to accessibility services even though it is not selectable.
        v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
