// Stand-in for the engine's clear-data check box: a check box whose summary links (m0: it has some)
// take taps through a ClickableSpanTouchListener.
package org.chromium.chrome.browser.browsing_data;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

import unnamed.ClickableSpanTouchListener;

public class ClearBrowsingDataCheckBoxPreference extends CheckBoxPreference {
    /** Whether the summary holds links. */
    public boolean m0;

    public ClearBrowsingDataCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSummary(CharSequence summary) {
        super.setSummary(summary);
        m0 = summary instanceof Spanned
                && ((Spanned) summary).getSpans(0, summary.length(), ClickableSpan.class).length > 0;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        ClickableSpanTouchListener listener = new ClickableSpanTouchListener();
        listener.preference = this;
        listener.textView = (TextView) holder.findViewById(android.R.id.summary);
        listener.textView.setOnTouchListener(listener);
    }
}
