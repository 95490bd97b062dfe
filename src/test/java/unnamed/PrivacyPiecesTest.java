package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import J.N;

import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataCheckBoxPreference;
import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataFragment;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.chromium.content_public.browser.WebContents;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPiecesTest {
    @Test
    public void clearButtonClearsTheCheckedTypes() {
        ClearBrowsingDataFragment page = SettingsPages.open(ClearBrowsingDataFragment.class, null);
        page.findPreference("clear_cookies").performClick();
        page.findPreference("clear_passwords").performClick();
        page.findPreference("clear_button").performClick();
        assertEquals(Arrays.asList(1, 5), ClearBrowsingDataFragment.clearedTypes);
    }

    @Test
    public void tapOnASummaryLinkReachesTheLink() {
        ClearBrowsingDataFragment page = SettingsPages.open(ClearBrowsingDataFragment.class, null);
        ClearBrowsingDataCheckBoxPreference history = page.findPreference("clear_history");
        boolean[] clicked = {false};
        SpannableString summary = new SpannableString("Clears history from all devices");
        summary.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                clicked[0] = true;
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        history.setSummary(summary);
        TextView summaryView = summaryView(page);

        assertTrue(touch(summaryView, MotionEvent.ACTION_DOWN, 1));
        assertFalse(clicked[0]);
        assertTrue(touch(summaryView, MotionEvent.ACTION_UP, 1));
        assertTrue(clicked[0]);
        // Past the link, or on a summary without links, the touch goes on to the row.
        assertFalse(touch(summaryView, MotionEvent.ACTION_UP, 400));
        history.setSummary("Clears history from all devices");
        assertFalse(touch(summaryView(page), MotionEvent.ACTION_UP, 1));
    }

    /** The history row's summary, laid out anew. */
    private static TextView summaryView(ClearBrowsingDataFragment page) {
        ShadowLooper.idleMainLooper();
        View root = page.requireActivity().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return page.getListView().findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.summary);
    }

    private static boolean touch(TextView view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 1, 0));
    }

    @Test
    public void contentTypeMapsTheEnginesLevelToItsPolicy() {
        WebContents page = new WebContents() {};
        ContentTypeDetector detector = ContentTypeDetector.getInstance();
        assertNull(detector.getPolicy(page));
        assertFalse(ContentTypeDetector.isHighTrust(page));
        N.contentLevels.put(page, 1);
        assertSame(ContentPolicies.BASIC, detector.getPolicy(page));
        N.contentLevels.put(page, 2);
        assertSame(ContentPolicies.ELEVATED, detector.getPolicy(page));
        assertFalse(ContentTypeDetector.isHighTrust(page));
        N.contentLevels.put(page, 4);
        assertTrue(ContentTypeDetector.isHighTrust(page));
        assertTrue(ContentTypeDetector.isContentType(page, 4));
        N.contentLevels.put(page, 7);
        assertNull(detector.getPolicy(page));
    }
}
