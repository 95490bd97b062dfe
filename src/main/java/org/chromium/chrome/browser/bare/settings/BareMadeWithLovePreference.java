package org.chromium.chrome.browser.bare.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;

import org.chromium.chrome.R;

import unnamed.k2c;

public class BareMadeWithLovePreference extends Preference {
    public BareMadeWithLovePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is set in the constructor so the first bind already uses it.
        this.W = R.layout.bare_made_with_love_about;
        L();
        P(R.string.bare_made_with_love_summary);
    }

    @Override
    public final void t(k2c holder) {
        super.t(holder);
        // The whole row is announced as one item with the accessibility text.
        View v = holder.q;
        String made =
                v.getContext().getString(org.chromium.chrome.R.string.accessibility_made_with_love);
        v.setContentDescription(made);
        v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
