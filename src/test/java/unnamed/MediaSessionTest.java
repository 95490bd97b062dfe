/*
 * Robolectric tests for a tab's media session notification and for related media pieces. The other
 * pieces are a parcel creator for media items, a Bluetooth SCO state receiver, and a dispatcher
 * that hands player state to hosts on the main looper. The session tests drive MediaSessionImpl
 * state and metadata changes through a MediaSessionTabBridge. They read the posted notification
 * back from the shadow NotificationManager under one id, and advance the main looper so delayed
 * hiding runs. MediaNotificationRegistry keeps its maps in static fields, so every test clears
 * them afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content.browser.MediaSessionImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.services.media_session.MediaMetadata;
import org.chromium.ui.base.WindowAndroid;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** A tab's media session and its notification, and the media pieces where their owners make them. */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionTest {
    /**
     * Id under which the media notification is posted and read back.
     */
    private static final int NOTIFICATION_ID = 2130774041;
    private final Application mApp = RuntimeEnvironment.getApplication();
    private final NotificationManager mNotifications = mApp.getSystemService(NotificationManager.class);

    /**
     * The registry maps are static; clearing them keeps one test's notifications and controllers
     * out of the next.
     */
    @After
    public void tearDown() {
        MediaNotificationRegistry.idsByTab.clear();
        MediaNotificationRegistry.controllers.clear();
        MediaNotificationRegistry.activeIds.clear();
    }

    /**
     * Returns null when nothing is posted under the id, which is how hiding is checked.
     */
    private Notification shown() {
        return shadowOf(mNotifications).getNotification(NOTIFICATION_ID);
    }

    @Test
    public void notificationFollowsTheSessionsTitleArtistAndArtworkAndHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebContents page = new WebContents(new WindowAndroid(activity));
        MediaSessionTabBridge helper = new MediaSessionTabBridge(new TabImpl(7, page));
        MediaSessionImpl session = page.mediaSession();
        int volumeStream = activity.getVolumeControlStream();

        // Without metadata, the title comes from the page title with its leading symbol and space
        // removed.
        page.setTitle("\u25b6 Page song");
        session.stateChanged(true, false);
        assertEquals("Page song", shown().extras.getString(Notification.EXTRA_TITLE));
        // While the session can be controlled, the activity's volume keys drive the music stream;
        // the earlier stream comes back once the notification goes.
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());

        // Metadata replaces the page title with its own title and puts the artist in the text
        // line.
        session.metadataChanged(new MediaMetadata("Song", "Artist", "Album", ""));
        assertEquals("Song", shown().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Artist", shown().extras.getString(Notification.EXTRA_TEXT));

        // A 512 by 128 favicon becomes the large icon, with the kept thumbnail scaled to a width
        // of 256, half the original.
        helper.onFaviconUpdated(Bitmap.createBitmap(512, 128, Bitmap.Config.ARGB_8888));
        assertNotNull(shown().getLargeIcon());
        assertEquals(256, MediaNotificationRegistry.controllers.get(NOTIFICATION_ID).info.thumbnail.getWidth());

        // Once the session can't be controlled the notification goes a second later.
        session.stateChanged(false, false);
        // Right after the change the notification is still there, and one second of looper time
        // removes it.
        assertNotNull(shown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shown());
        assertEquals(volumeStream, activity.getVolumeControlStream());
    }

    @Test
    public void sessionBackInTimeKeepsTheNotificationAndAnotherTabsNotificationStays() {
        WebContents page = new WebContents(null);
        MediaSessionTabBridge helper = new MediaSessionTabBridge(new TabImpl(1, page));
        // The session becomes controllable again, with the second flag set, before the pending
        // hide runs, so two seconds later the notification is still shown.
        page.mediaSession().stateChanged(true, false);
        page.mediaSession().stateChanged(false, false);
        page.mediaSession().stateChanged(true, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(shown());
        // A small icon is no artwork.
        helper.onFaviconUpdated(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        assertNull(shown().getLargeIcon());

        WebContents other = new WebContents(null);
        // The second tab's metadata is set before its session starts, so once the first helper is
        // destroyed the shared id shows "Other".
        new MediaSessionTabBridge(new TabImpl(2, other)).controller.metadata = new MediaMetadata("Other", "", "", "");
        other.mediaSession().stateChanged(true, false);
        helper.destroy();
        assertEquals("Other", shown().extras.getString(Notification.EXTRA_TITLE));
        // destroy also removes the helper's observers from the page's session.
        assertTrue(page.mediaSession().observers.isEmpty());
    }

    @Test
    public void mediaItemIsReadBackFromAParcel() {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder().setMediaId("song-1").setTitle("Song").build();
        // Parcel round trip: the item is written, the parcel is rewound to 0 before reading, and
        // MediaItemCreator restores the id, the title and the playable flag.
        Parcel parcel = Parcel.obtain();
        new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) new MediaItemCreator().createFromParcel(parcel);
        assertEquals("song-1", item.getMediaId());
        assertEquals("Song", item.getDescription().getTitle().toString());
        assertTrue(item.isPlayable());
        // newArray gives an array of exactly the requested length.
        assertEquals(2, new MediaItemCreator().newArray(2).length);
    }

    /**
     * Idling the main looper lets the registered receiver handle the broadcast before the caller
     * asserts.
     */
    private void sendScoState(int state) {
        mApp.sendBroadcast(new Intent(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED).putExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scoReceiverTracksTheAudioStateAndADropSwitchesScoOff() {
        BluetoothScoController sco = new BluetoothScoController(mApp);
        sco.start();
        sendScoState(AudioManager.SCO_AUDIO_STATE_CONNECTING);
        // The receiver records connecting as 2, connected as 1 and disconnected as 0.
        assertEquals(2, sco.scoState);
        sendScoState(AudioManager.SCO_AUDIO_STATE_CONNECTED);
        assertEquals(1, sco.scoState);
        sco.audioManager.setBluetoothScoOn(true);
        // A disconnect nobody asked for also switches SCO off on the audio manager.
        sendScoState(AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
        assertEquals(0, sco.scoState);
        assertFalse(sco.audioManager.isBluetoothScoOn());

        // A disconnect that was asked for is no drop.
        sco.audioManager.setBluetoothScoOn(true);
        sco.stop();
        // This broadcast carries no state extra; the recorded state stays 0 and SCO stays on.
        mApp.sendBroadcast(new Intent(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sco.scoState);
        assertTrue(sco.audioManager.isBluetoothScoOn());
    }

    @Test
    public void handlerDeliversTheLatestStateOnceAndAppliesTheValue() {
        // The unknown host shares the provider's handle but is never added to the dispatcher.
        MessageDispatcher router = new MessageDispatcher();
        PlayerHost provider = new PlayerHost();
        PlayerHost unknown = new PlayerHost();
        router.add(provider);
        unknown.handle = provider.handle;
        PlayerState first = new PlayerState(List.of("tv")), latest = new PlayerState(List.of("tv", "speaker"));
        // Two state updates before the looper runs leave one pending delivery, which carries the
        // latest state.
        provider.setState(first);
        provider.setState(latest);
        unknown.setState(first);
        provider.setValue("discover");
        assertTrue(provider.statePending);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the dispatcher holds the latest state, every pending flag is cleared and
        // the value is applied. The unknown host added no target, so one remains.
        assertSame(latest, router.find(provider).state);
        assertFalse(provider.statePending || provider.valuePending || unknown.statePending);
        assertEquals("discover", provider.applied);
        assertEquals(1, router.targets.size());
    }
}
