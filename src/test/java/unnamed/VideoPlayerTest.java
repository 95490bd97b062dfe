/*
 * Runs the fullscreen video overlay inside an activity and steers it with touches and listener
 * calls, checking its fields, its labels and the scripts it sends to the page. The page is a Video
 * whose apply answers each script from a few fields, so a seek or a speed change shows both in the
 * Video and in what the overlay displays. The main looper is paused, so each test idles it to run
 * delayed work such as the status poll and fades. mTime keeps every synthetic event later than the
 * one before.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

/** The fullscreen player overlay over the launcher, steering the page's video by its scripts. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /** The page's video: answers the player's scripts from its state. */
    static final class Video implements Function<String, String> {
        /**
         * The page starts at 65 s of a 600 s video, which the overlay shows as 1:05 of 10:00.
         */
        double time = 65, duration = 600, rate = 1;
        boolean paused;

        @Override
        public String apply(String script) {
            // The status query gets an array of time, duration, paused and rate, followed by a
            // fixed 320 by 180 size.
            if (script.contains("return [v.currentTime")) {
                return String.format(Locale.US, "[%s,%s,%s,%s,320,180]", time, duration, paused, rate);
            }
            Matcher m;
            if ((m = find(script, "v\\.playbackRate=([-\\d.]+)")) != null) return "" + (rate = Double.parseDouble(m.group(1)));
            // A relative seek is clamped to the range 0 through the duration: from 65, a step of
            // -10 lands on 55.
            if ((m = find(script, "v\\.currentTime\\+\\(([-\\d.]+)\\)")) != null) {
                return "" + (time = Math.max(0, Math.min(duration, time + Double.parseDouble(m.group(1)))));
            }
            // The seek that ends a scrub sets the time outright.
            if ((m = find(script, "bp\\.scrubT=null;v\\.currentTime=([-\\d.]+)")) != null) return "" + (time = Double.parseDouble(m.group(1)));
            // Each play-or-pause script flips the paused flag, so two such scripts leave it as it
            // was.
            if (script.contains("v.pause()")) return "" + (paused = !paused);
            // Any other script is answered with true.
            return "true";
        }

        /**
         * Returns the matcher at its first match, so group(1) can be read, or null when the
         * pattern is absent.
         */
        private static Matcher find(String script, String regex) {
            Matcher m = Pattern.compile(regex).matcher(script);
            return m.find() ? m : null;
        }
    }

    private final Video mVideo = new Video();
    private ChromeTabbedActivity mActivity;
    private WebContents mPage;
    private VideoZoomView mView;
    /**
     * The time of the last synthetic event, in uptime milliseconds.
     */
    private long mTime;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        mPage = new WebContents(new WindowAndroid(mActivity));
        mPage.page = mVideo;
        mActivity.enterVideoFullscreen(mPage);
        mView = mActivity.videoZoomView;
        // Lets the first status poll answer before each test begins.
        idle(400);
    }

    private void idle(int ms) {
        // Advances the paused main looper's clock by ms, running every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String lastScript() {
        return mPage.scripts.get(mPage.scripts.size() - 1);
    }

    /** One finger: down at the first point, then moves through the others stepMs apart, and up. */
    private void swipeEvery(int stepMs, float... xy) {
        // Each gesture starts at least 100 ms after the last event, so two gestures never merge.
        // The down time is kept for every event of the gesture.
        long down = mTime = Math.max(mTime + 100, SystemClock.uptimeMillis());
        mView.dispatchTouchEvent(MotionEvent.obtain(down, mTime, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        // Coordinates come in x,y pairs, and each pair after the first becomes a move.
        for (int i = 2; i < xy.length; i += 2) {
            mView.dispatchTouchEvent(MotionEvent.obtain(down, mTime += stepMs, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        mView.dispatchTouchEvent(MotionEvent.obtain(down, mTime += stepMs, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    private void swipe(float... xy) {
        swipeEvery(10, xy);
    }

    /**
     * A tap is a down and an up at one point, 10 ms apart.
     */
    private void tap(float x, float y) {
        swipe(x, y);
    }

    @Test
    public void fullscreenVideoShowsTheOverlayWhoseTimeLabelsFollowThePage() {
        assertTrue(mView.isAttachedToWindow());
        assertEquals("1:05", mView.currentTimeText.getText().toString());
        assertEquals("10:00", mView.durationText.getText().toString());
        // The bar runs to 1000, so 65 of 600 seconds gives 108.3, shown as 108.
        assertEquals(108, mView.seekBar.getProgress());
        // The cover fades at the page's first answer and the controls come.
        assertEquals(View.GONE, mView.overlayView.getVisibility());
        assertTrue(mView.controlsShown);
        // 3725.9 s is 1 h, 2 min and 5.9 s, shown as 1:02:05 with the fraction dropped; a negative
        // duration shows as 0:00.
        mVideo.time = 3725.9;
        mVideo.duration = -1;
        // Waits long enough for the next poll to bring in the new values.
        idle(500);
        assertEquals("1:02:05", mView.currentTimeText.getText().toString());
        assertEquals("0:00", mView.durationText.getText().toString());
    }

    @Test
    public void seekBarSeeksThePageAndShowsItsAnswer() {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(mView.seekBar).getOnSeekBarChangeListener();
        // Progress 500 of 1000 on a 600 s video seeks to 300 s as soon as the user moves the bar.
        listener.onStartTrackingTouch(mView.seekBar);
        mView.seekBar.setProgress(500);
        listener.onProgressChanged(mView.seekBar, 500, true);
        assertEquals(300, mVideo.time, 0);
        // Setting the time to 0 shows that lifting the thumb sends the seek again; the label and
        // the committed time then follow the page's answer.
        mVideo.time = 0;
        listener.onStopTrackingTouch(mView.seekBar);
        assertEquals(300, mVideo.time, 0);
        assertEquals("5:00", mView.currentTimeText.getText().toString());
        assertEquals(300, mView.committedTime, 0);
    }

    @Test
    public void speedListSetsThePagesSpeedAndShowsIt() {
        // Opens the speed list; its sixth row sets the rate to 1.5. The label then shows the rate
        // with a multiplication sign, and the list closes.
        mView.speedText.performClick();
        ((ViewGroup) mView.speedPopup.getContentView()).getChildAt(5).performClick();
        assertEquals(1.5, mVideo.rate, 0);
        assertEquals("1.5\u00d7", mView.speedText.getText().toString());
        assertFalse(mView.speedPopup.isShowing());
    }

    @Test
    public void lockSwallowsGesturesUntilUnlocked() {
        // The third top-bar button locks the controls.
        mView.topBar.getChildAt(2).performClick();
        assertTrue(mView.locked);
        assertEquals("Controls locked", mView.overlayText.getText().toString());
        assertEquals(View.VISIBLE, mView.lockButton.getVisibility());
        // While the controls are locked, a swipe on the left sends no script at all.
        int scripts = mPage.scripts.size();
        float x = mView.getWidth() / 6f, y = mView.getHeight() / 2f;
        swipe(x, y, x, y - 200, x, y - 400);
        assertEquals(scripts, mPage.scripts.size());
        // After 2.5 s the unlock button hides; clicking it unlocks and brings the controls back.
        idle(2500);
        assertEquals(View.GONE, mView.lockButton.getVisibility());
        mView.lockButton.performClick();
        assertFalse(mView.locked);
        assertTrue(mView.controlsShown);
    }

    @Test
    public void pinchZoomsTheVideoAndSnapsBackNearFit() {
        float cx = mView.getWidth() / 2f, cy = mView.getHeight() / 2f;
        pinch(MotionEvent.ACTION_DOWN, 1, cx, cy, 0);
        // The second finger lands 100 px from the first. Spreading them to 200 px doubles the
        // scale, which is sent as a CSS scale property.
        pinch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, cx, cy, 100);
        pinch(MotionEvent.ACTION_MOVE, 2, cx, cy, 200);
        assertEquals(2, mView.zoomScale, 1e-9);
        assertEquals("200%", mView.overlayText.getText().toString());
        assertTrue(lastScript().contains("st.setProperty('scale','2.000000','important')"));
        // Closing to 105 px leaves a scale of 1.05, near fit, so on lift it snaps back to 1 with a
        // 200 ms transition.
        pinch(MotionEvent.ACTION_MOVE, 2, cx, cy, 105);
        pinch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, cx, cy, 105);
        assertEquals(1, mView.zoomScale, 0);
        assertTrue(lastScript().contains("'scale 200ms"));

        // A pinch that the system cancels ends too, and the next tap reaches the controls.
        pinch(MotionEvent.ACTION_UP, 1, cx, cy, 0);
        // A plain up first closes the pinch left open above. Then a new pinch is cancelled by the
        // system midway, and the next tap must still toggle the controls.
        pinch(MotionEvent.ACTION_DOWN, 1, cx, cy, 0);
        pinch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, cx, cy, 100);
        pinch(MotionEvent.ACTION_CANCEL, 2, cx, cy, 100);
        boolean shown = mView.controlsShown;
        tap(cx, cy);
        idle(400);
        assertEquals(!shown, mView.controlsShown);
    }

    /**
     * Places the pointers on a horizontal line through the centre, span apart, and sends one event
     * 10 ms after the last.
     */
    private void pinch(int action, int pointers, float cx, float cy, float span) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = cx + (i == 0 ? -span / 2 : span / 2);
            coords[i].y = cy;
        }
        mView.dispatchTouchEvent(MotionEvent.obtain(0, mTime += 10, action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void dragDownInTheCentreDismissesWithAHapticTickAndTheBarsComeBack() {
        // In fullscreen the top-bar buttons, the toolbar, and its shadow and corner pieces are
        // hidden.
        View bar = mActivity.findViewById(R.id.top_bar_button_container);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, mActivity.toolbarPosition.toolbarContainer.getVisibility());
        assertEquals(0, toolbarPiecesShown());
        float x = mView.getWidth() / 2f, y = mView.getHeight() / 4f;
        // A fast drag down from the upper quarter of the centre covers 600 px in 30 ms and
        // dismisses the player. The view is detached, the page is told to exit fullscreen, and
        // feedback constant 4 is performed.
        swipe(x, y, x, y + 40, x, y + 300, x, y + 600);
        idle(400);
        assertNull(mActivity.videoZoomView);
        assertFalse(mView.isAttachedToWindow());
        assertTrue(mPage.scripts.stream().anyMatch(script -> script.contains("document.exitFullscreen()")));
        assertEquals(4, shadowOf(mView).lastHapticFeedbackPerformed());
        // Leaving fullscreen brings the bars back, with three toolbar pieces shown.
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, mActivity.toolbarPosition.toolbarContainer.getVisibility());
        assertEquals(3, toolbarPiecesShown());
    }

    /** The toolbar's shadow line and corner pieces that show. */
    private long toolbarPiecesShown() {
        // Counts the browser root's direct children that are visible and are either a toolbar
        // corner or the toolbar shadow.
        ViewGroup root = mActivity.findViewById(R.id.browser_root);
        return IntStream.range(0, root.getChildCount()).mapToObj(root::getChildAt).filter(view -> view.getVisibility() == View.VISIBLE
                && (view instanceof ToolbarCornerView || view.getId() == R.id.toolbar_shadow)).count();
    }

    @Test
    public void slowShortDragSpringsBackAndHapticsFollowThePref() {
        float x = mView.getWidth() / 2f, y = mView.getHeight() / 4f;
        // The same start, but only 80 px at 200 ms a step, is too short and slow: the view springs
        // back to no drag and stays.
        swipeEvery(200, x, y, x, y + 40, x, y + 80);
        idle(500);
        assertTrue(mView.isAttachedToWindow());
        assertEquals(0, mView.dragDistance, 0);
        assertTrue(mView.controlsShown);

        // With the haptics pref off, the same fast dismiss performs no feedback, which the shadow
        // reports as -1.
        BareSharedPrefs.prefs.edit().putBoolean("Bare.Haptics", false).apply();
        swipe(x, y, x, y + 40, x, y + 300, x, y + 600);
        idle(400);
        assertNull(mActivity.videoZoomView);
        assertEquals(-1, shadowOf(mView).lastHapticFeedbackPerformed());
    }

    @Test
    public void tapTogglesTheControls() {
        float x = mView.getWidth() / 2f, y = mView.getHeight() / 2f;
        // Each tap is followed by an idle, so its effect has landed before the check.
        tap(x, y);
        idle(400);
        assertFalse(mView.controlsShown);
        tap(x, y);
        idle(400);
        assertTrue(mView.controlsShown);
    }

    @Test
    public void doubleTapOnTheSidesSeeksTenSeconds() {
        float y = mView.getHeight() / 2f;
        // Two taps near the left edge seek back 10 s, from 65 to 55, and the overlay shows a true
        // minus sign.
        tap(10, y);
        tap(10, y);
        assertEquals(55, mVideo.time, 0);
        assertEquals("0:55", mView.currentTimeText.getText().toString());
        assertEquals("\u221210 s", mView.overlayText.getText().toString());
        // The second pair comes a second later; near the right edge it seeks forward 10 s, back to
        // 65.
        idle(1000);
        tap(mView.getWidth() - 10, y);
        tap(mView.getWidth() - 10, y);
        assertEquals(65, mVideo.time, 0);
        assertEquals("+10 s", mView.overlayText.getText().toString());
        // The centre plays or pauses.
        tap(mView.getWidth() / 2f, y);
        // A double tap in the centre sends one play-or-pause script, which flips both the page's
        // paused flag and the view's.
        tap(mView.getWidth() / 2f, y);
        assertTrue(mVideo.paused);
        assertTrue(mView.paused);
    }

    @Test
    public void horizontalSwipeSeeksAndCommitsOnLift() {
        float w = mView.getWidth(), y = mView.getHeight() / 2f;
        // After a 40 px start, the finger moves half the width further, and lifting it commits a
        // seek from 65 s to about 110 s.
        swipe(w / 4, y, w / 4 + 40, y, w / 4 + 40 + w / 2, y);
        assertEquals(110, mVideo.time, 0.5);
        assertEquals(110, mView.committedTime, 0.5);
    }

    @Test
    public void verticalSwipesSetBrightnessOnTheLeftAndVolumeOnTheRight() {
        float h = mView.getHeight(), x = mView.getWidth() / 6f;
        // A swipe up of 40 px and then 30 percent of the height on the left sixth takes brightness
        // to full.
        swipe(x, h / 2, x, h / 2 - 40, x, h / 2 - 40 - h * 0.3f);
        assertEquals(1f, mActivity.getWindow().getAttributes().screenBrightness, 0.01f);
        assertTrue(mView.overlayText.getText().toString().startsWith("Brightness"));

        AudioManager audio = mView.audioManager;
        // From volume 0, a swipe of 60 percent of the height on the right sixth reaches the
        // stream's maximum, shown with two spaces before the percentage.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        x = mView.getWidth() * 5 / 6f;
        swipe(x, h / 2, x, h / 2 - 40, x, h / 2 - 40 - h * 0.6f);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Volume  100%", mView.overlayText.getText().toString());
    }
}
