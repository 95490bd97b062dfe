/*
 * Makes ClickableSpan links inside a TextView respond to touches, but only while the preference's
 * m0 flag is true; otherwise every event is left to the view.
 */
package unnamed;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataCheckBoxPreference;

public final class ClickableSpanTouchListener implements View.OnTouchListener {

    public ClearBrowsingDataCheckBoxPreference preference;
    public TextView textView;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean ret = false;
        if (preference.m0) {
            // A zero-width range at the touched character's offset selects each span that covers
            // that character.
            int offset = textView.getOffsetForPosition(event.getX(), event.getY());
            CharSequence textViewText = textView.getText();
            if (textViewText instanceof Spanned) {
                ClickableSpan[] links = ((Spanned) textViewText)
                        .getSpans(offset, offset, ClickableSpan.class);
                // Every event over a link is consumed, the down included, but only the up runs the
                // links.
                if (links.length > 0) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        for (ClickableSpan link : links) {
                            link.onClick(textView);
                        }
                    }
                    ret = true;
                }
            }
        }
        return ret;
    }
}
