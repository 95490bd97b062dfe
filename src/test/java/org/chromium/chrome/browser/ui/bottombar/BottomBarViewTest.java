/*
 * Checks touch swipes across the bottom bar of a fully opened browser screen. The toolbar type
 * stored in prefs selects what a swipe does. With type 3, swipes switch tabs by direction, but
 * only past a distance threshold. With type 2, a swipe sets the music volume and shows a slider in
 * place of the buttons until the finger lifts. With type 1, a swipe sets window brightness. Caches
 * kept by BrowserScreen are forgotten after each test.
 */
package org.chromium.chrome.browser.ui.bottombar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.BrowserScreen;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BareSharedPrefs;
import unnamed.BareToolbarTypePrefs;

@RunWith(RobolectricTestRunner.class)
public class BottomBarViewTest {
    @After
    public void forget() {
        BrowserScreen.forgetCaches();
    }

    /** Down at fromX, moves through toX (the first takes the gesture from the buttons), and up at the last if up. */
    private static void swipe(View bar, boolean up, float fromX, float... toX) {
        // Every event shares the down time; each move comes 10 ms after the previous event and the
        // up 10 ms after the last move, with y fixed at 20. For example, swipe(bar, true, 300,
        // 350, 600) sends down 300, move 350, move 600, up 600.
        long time = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        for (float x : toX) bar.dispatchTouchEvent(MotionEvent.obtain(time, time += 10, MotionEvent.ACTION_MOVE, x, 20, 0));
        if (up) bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, toX[toX.length - 1], 20, 0));
    }

    private static ChromeTabbedActivity openWithSwipe(int type) {
        // The type is stored before open so the new screen reads it.
        BareSharedPrefs.prefs.edit().putInt(BareToolbarTypePrefs.KEY, type).apply();
        return BrowserScreen.open();
    }

    @Test
    public void swipeAcrossTheBarSwitchesTabs() {
        ChromeTabbedActivity browser = openWithSwipe(3);
        // Opening a second tab selects index 1, giving a tab to swipe back from.
        browser.onBottomBarAction(unnamed.IdTable.NEW_TAB);
        View bar = browser.findViewById(R.id.top_bar_button_container);
        assertEquals(1, browser.selector().getCurrentModel().index());
        swipe(bar, true, 300, 350, 600); // right: back to the previous tab
        assertEquals(0, browser.selector().getCurrentModel().index());
        swipe(bar, true, 600, 550, 500); // less than an eighth of the width: no switch
        assertEquals(0, browser.selector().getCurrentModel().index());
        // A leftward swipe of 300 pixels moves on to index 1.
        swipe(bar, true, 600, 550, 300);
        assertEquals(1, browser.selector().getCurrentModel().index());
    }

    @Test
    public void swipeAcrossTheBarSetsTheVolumeAndBrightness() {
        ChromeTabbedActivity browser = openWithSwipe(2);
        AudioManager audio = (AudioManager) browser.getSystemService(Context.AUDIO_SERVICE);
        // Volume starts at 0, so the expected level depends only on the swipe length.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        BottomBarView bar = browser.findViewById(R.id.top_bar_button_container);
        // No up event is sent, so the slider is checked while the finger is still down.
        swipe(bar, false, 100, 150, 640);
        // Half the bar's width from volume 0: half the stream's steps; the buttons give way to the slider.
        assertEquals(Math.round(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.5f),
                audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.VISIBLE, bar.swipeSlider.getVisibility());
        assertEquals(View.GONE, bar.buttonContainers[0].getVisibility());
        long time = SystemClock.uptimeMillis();
        // Lifting the finger hides the slider and restores the buttons.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 640, 20, 0));
        assertEquals(View.GONE, bar.swipeSlider.getVisibility());
        assertEquals(View.VISIBLE, bar.buttonContainers[0].getVisibility());

        // The type is changed while the screen stays open, and the next swipe on the same bar
        // changes brightness instead of volume.
        BareSharedPrefs.prefs.edit().putInt(BareToolbarTypePrefs.KEY, 1).apply();
        browser.getWindow().getAttributes().screenBrightness = 0.2f;
        swipe(bar, true, 100, 150, 370);
        // Read together with the volume check, the 270 px swipe from 100 to 370 is half of the 540
        // px one that gave half the range, so brightness rises by a quarter, from 0.2 to 0.45.
        assertEquals(0.45f, browser.getWindow().getAttributes().screenBrightness, 0.01f);
    }
}
