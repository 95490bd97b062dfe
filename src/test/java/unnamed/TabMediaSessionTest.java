/*
 * Checks that a tab's media session drives the media notification and the audio stream. Once the
 * current tab's session changes state and gets metadata, a notification titled with the song
 * appears and the volume keys target the music stream. Closing the tab from the bottom bar removes
 * that notification again, and the after hook clears BrowserScreen's caches between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.media.AudioManager;

import org.chromium.chrome.browser.BrowserScreen;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.content.browser.MediaSessionImpl;
import org.chromium.services.media_session.MediaMetadata;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher's tabs get their pages and media session helpers. */
@RunWith(RobolectricTestRunner.class)
public class TabMediaSessionTest {
    @After
    public void forgetCaches() {
        BrowserScreen.forgetCaches();
    }

    @Test
    public void tabsPagePlayingMediaShowsTheNotificationUntilTheTabCloses() {
        ChromeTabbedActivity browser = BrowserScreen.open();
        MediaSessionImpl session = browser.selector().getCurrentTab().getWebContents().mediaSession();
        session.stateChanged(true, false);
        session.metadataChanged(new MediaMetadata("Song", "Artist", "Album", ""));
        NotificationManager notifications = browser.getSystemService(NotificationManager.class);
        // The same notification id is looked up before and after the close, so the later null
        // check proves that this notification was cancelled.
        assertEquals("Song", shadowOf(notifications).getNotification(2130774041).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(AudioManager.STREAM_MUSIC, browser.getVolumeControlStream());

        browser.onBottomBarAction(IdTable.CLOSE_TAB);
        assertNull(shadowOf(notifications).getNotification(2130774041));
    }
}
