/*
 * Keeps one tab's media notification in step with the page's WebContents and media session.
 * setWebContents rebinds the page observer, resets the shared per-page state and attaches a
 * session observer. updateMetadata and updateArtwork write into notificationBuilder and publish
 * through publishPosition, but only while a builder is present. reset and stopPendingUpdate tear
 * this down. They detach the session, drop the task queued on handler, and hide this tab's
 * notification. They also unregister listeners, and unregister the shared noisy-audio receiver
 * once it has no observers left.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import org.chromium.base.ScreenStateReceiver;
import org.chromium.base.SysUtils;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content.browser.MediaSessionImpl;
import org.chromium.content_public.browser.MediaSession;
import org.chromium.content_public.browser.WebContents;
import org.chromium.services.media_session.MediaMetadata;
import org.chromium.services.media_session.MediaPosition;
import org.chromium.ui.base.WindowAndroid;

public final class MediaSessionController {
    /**
     * updateArtwork accepts bitmaps only while this is null; its value is copied into the builder
     * next to thumbnail.
     */
    public Bitmap artwork;
    /**
     * Task queued on handler; stopPendingUpdate and publishPosition remove it from the handler and
     * null it.
     */
    public ClearTask artworkTask;
    public boolean active;
    public MediaActionCallbacks callbackHolder;
    /**
     * Metadata last handed to the builder; buildMetadata returns this same object when nothing
     * changed.
     */
    public MediaMetadata lastMetadata;
    public WebContents webContents;
    /**
     * Shared per-page state that must be non-null. setWebContents points it at the new WebContents
     * and resets requestId to -1 and result to null.
     */
    public WebContentsState stateInfo;
    public MediaSessionTabBridge bridge;
    public ScreenOffListener screenOffListener;
    public long lastUpdate;
    public NoisyAudioListener noisyAudioListener;
    /**
     * Replaced by the empty set each time clearSession drops an observer.
     */
    public Set sessions;
    public SessionObserver sessionObserver;
    /**
     * Stream that releaseAudioStream restores on the activity.
     */
    public int volumeStream;
    /**
     * Non-null while a notification is active. isInactive tests it for null, and publishPosition
     * dereferences it.
     */
    public NotificationInfoBuilder notificationBuilder;
    public Handler handler;
    /**
     * Last accepted scaled bitmap; its width and height are the floor for the next bitmap.
     */
    public Bitmap artworkBitmap;
    /**
     * title with its play-triangle prefix stripped, kept current by updateTitle.
     */
    public String pageTitle;
    public Bitmap thumbnail;
    public MediaPosition position;
    public MediaPageObserver observer;
    public AudioFocusTask focusTask;
    public long startTime;
    /**
     * Set by any non-null bitmap passed to updateArtwork, even one that is then ignored.
     */
    public boolean hasArtwork;
    public MediaMetadata metadata;
    public String title;

    /**
     * Maps 1000, 1001 and 1002 to 0, 1 and 2. Any other value gives null, so callers must handle
     * null.
     */
    public static Integer toFocusType(int type) {
        if (type == 1000) {
            return Integer.valueOf(0);
        } else if (type == 1001) {
            return Integer.valueOf(1);
        } else {
            return type == 1002 ? Integer.valueOf(2) : null;
        }
    }

    /**
     * Unregisters the observer from its session before dropping it. Does nothing, and leaves
     * sessions untouched, when no observer is attached.
     */
    public final void clearSession() {
        SessionObserver sessionObserver = this.sessionObserver;
        if (sessionObserver != null) {
            MediaSession mediaSession = sessionObserver.session;
            if (mediaSession != null) {
                mediaSession.c(sessionObserver);
                sessionObserver.session = null;
            }
            this.sessionObserver = null;
            this.sessions = Collections.EMPTY_SET;
        }
    }

    /**
     * Trims, drops one leading play triangle, then trims again. For example, a title with spaces,
     * a triangle and "Song" becomes "Song", and only one triangle is removed. str must not be
     * null.
     */
    public static String stripPlayPrefix(String str) {
        String trimmed = str.trim();
        return trimmed.startsWith("\u25b6") ? trimmed.substring(1).trim() : trimmed;
    }

    public final void reset() {
        this.startTime = 0L;
        clearSession();
        // Must run while observer is still set, because stopPendingUpdate only acts when observer
        // is non-null; nulling observer first would leave the notification and queued task in
        // place.
        stopPendingUpdate();
        g7i webContentsObserver = this.observer;
        if (webContentsObserver != null) {
            webContentsObserver.c(null);
        }
        this.observer = null;
        AudioFocusTask focusTask = this.focusTask;
        if (focusTask != null) {
            focusTask.cancel();
        }
        // Cancelled above and then dropped, so a later reset does not cancel it again.
        this.focusTask = null;
        ScreenStateReceiver.a().a.f(this.screenOffListener);
        NoisyAudioListener noisyListener = this.noisyAudioListener;
        // The receiver is a process-wide singleton shared by every controller, so only this
        // controller's listener is removed.
        NoisyAudioReceiver noisyReceiver = NoisyAudioReceiver.instance;
        if (noisyReceiver != null) {
            noisyReceiver.observers.f(noisyListener);
            NoisyAudioReceiver currentReceiver = NoisyAudioReceiver.instance;
            // Unregistered only when this was the last observer and it is still registered. The
            // flag is cleared before the call, so a failed unregister is not tried again.
            if (currentReceiver.observers.isEmpty() && currentReceiver.registered) {
                currentReceiver.registered = false;
                try {
                    AppContext.applicationContext.unregisterReceiver(currentReceiver);
                } catch (IllegalArgumentException e) {
                    Log.w("cr_AudioNoisyReceiver", "Failed to unregister receiver, it might not be registered", e);
                }
            }
        }
    }

    /**
     * Returns null when there is no WebContents or window, or when the window yields no activity.
     */
    public final Activity getActivity() {
        Activity activity;
        WebContents webContents = this.webContents;
        if (webContents != null) {
            WindowAndroid window = webContents.x1();
            if (window == null) {
                activity = null;
            } else {
                activity = (Activity) window.u().get();
            }
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    /**
     * When the session metadata has a non-empty a, it is returned unchanged. Otherwise the result
     * takes pageTitle, then the session's b and c, then its d, or title when d is empty. Example:
     * with no session metadata the result is (pageTitle, "", "", title).
     */
    public final MediaMetadata buildMetadata() {
        String sourceTitle = this.title;
        String artist = "";
        String album = "";
        MediaMetadata currentMetadata = this.metadata;
        if (currentMetadata != null) {
            if (!TextUtils.isEmpty(currentMetadata.d)) {
                sourceTitle = this.metadata.d;
            }
            if (!TextUtils.isEmpty(this.metadata.a)) {
                return this.metadata;
            }
            artist = this.metadata.b;
            album = this.metadata.c;
        }
        // Returning lastMetadata itself when every field matches lets updateMetadata's equals
        // check skip republishing.
        MediaMetadata previous = this.lastMetadata;
        if (previous != null && TextUtils.equals(this.pageTitle, previous.a) && TextUtils.equals(artist, previous.b)
                && TextUtils.equals(album, previous.c) && TextUtils.equals(sourceTitle, previous.d)) {
            return previous;
        }
        return new MediaMetadata(this.pageTitle, artist, album, sourceTitle);
    }

    /**
     * Acts only while a page observer exists. Clearing notificationBuilder makes isInactive true,
     * so later metadata and artwork updates stop publishing.
     */
    public final void stopPendingUpdate() {
        if (this.observer != null) {
            ClearTask pendingUpdate = this.artworkTask;
            if (pendingUpdate != null) {
                this.handler.removeCallbacks(pendingUpdate);
                this.artworkTask = null;
            }
            releaseAudioStream();
            this.notificationBuilder = null;
        }
    }

    /**
     * Finds this tab's notification id in the registry, falling back to the fixed default id when
     * none is mapped. It removes that controller unless it shows another tab.
     */
    public final void releaseAudioStream() {
        Integer notificationType = 2130774041;
        TabImpl tabImpl = this.bridge.tab;
        if (tabImpl != null) {
            int tabId = tabImpl.b;
            HashMap idsByTab = MediaNotificationRegistry.idsByTab;
            Integer mappedId = (Integer) idsByTab.get(Pair.create(tabId, notificationType));
            int notificationId = mappedId != null ? mappedId : 2130774041;
            SparseArray controllers = MediaNotificationRegistry.controllers;
            MediaNotificationController controller = (MediaNotificationController) controllers.get(notificationId);
            if (controller != null) {
                NotificationInfo info = controller.info;
                // A notification shown for another tab is left in place.
                if (info == null || info.tabId == tabId) {
                    if (info != null) {
                        controller.hide();
                    }
                    controllers.remove(notificationId);
                    idsByTab.remove(Pair.create(tabId, notificationType));
                    SparseIntArray activeIds = MediaNotificationRegistry.activeIds;
                    int activeId = activeIds.get(2130774041, -1);
                    MediaNotificationController activeController = (MediaNotificationController) controllers.get(activeId);
                    // Clears the active entry and reports the removal when the removed id was
                    // active, or when the active controller is missing or not visible.
                    if (notificationId == activeId || activeController == null || !activeController.visible) {
                        activeIds.delete(2130774041);
                        MediaNotificationRegistry.onRemoved(2130774041, notificationId);
                    }
                }
            }
        }
        // Runs whether or not a notification was found, restoring volumeStream on the activity
        // when one exists.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setVolumeControlStream(this.volumeStream);
        }
    }

    public final boolean isInactive() {
        return this.notificationBuilder == null;
    }

    /**
     * Refreshes pageTitle from title when pageTitle is empty, or when previousTitle is non-empty and
     * equals pageTitle once stripped.
     */
    public final void updateTitle(String previousTitle) {
        // Example: pageTitle "Song" and a previousTitle of a play triangle plus "Song" match after
        // stripping, so pageTitle follows the new title.
        if (TextUtils.isEmpty(this.pageTitle) || !TextUtils.isEmpty(previousTitle) && TextUtils.equals(this.pageTitle, stripPlayPrefix(previousTitle))) {
            this.pageTitle = stripPlayPrefix(this.title);
        }
    }

    /**
     * Does nothing when this session is already observed. Otherwise it detaches the old observer
     * first, and a null session leaves none attached.
     */
    public final void attachSession(MediaSession mediaSession) {
        SessionObserver sessionObserver = this.sessionObserver;
        if (sessionObserver == null || mediaSession != sessionObserver.session) {
            clearSession();
            if (mediaSession != null) {
                SessionObserver newObserver = new SessionObserver();
                newObserver.controller = this;
                newObserver.session = mediaSession;
                mediaSession.a(newObserver);
                this.sessionObserver = newObserver;
            }
        }
    }

    public final void setWebContents(WebContents webContents) {
        // Passing the current WebContents again is a no-op, so the observer and state are not
        // rebuilt.
        if (this.webContents != webContents) {
            this.webContents = webContents;
            g7i webContentsObserver = this.observer;
            if (webContentsObserver != null) {
                webContentsObserver.c(null);
            }
            WebContentsState state = this.stateInfo;
            state.webContents = webContents;
            state.requestId = -1;
            state.result = null;
            // A fresh observer is bound to the new page before the session lookup, and the old one
            // stays referenced only until this line.
            this.observer = new MediaPageObserver(this, webContents);
            attachSession((MediaSessionImpl) N.OO(100, webContents));
        }
    }

    /**
     * Requires an active builder and throws when notificationBuilder is null. Cancels the queued
     * update so it cannot publish twice.
     */
    public final void publishPosition() {
        ClearTask pendingUpdate = this.artworkTask;
        if (pendingUpdate != null) {
            this.handler.removeCallbacks(pendingUpdate);
            this.artworkTask = null;
        }
        NotificationInfo info = this.notificationBuilder.build();
        NotificationPublisher.publish(info);
    }

    /**
     * A bitmap is used only when a builder is active, artwork is null and SysUtils.b() is false.
     * It must also be at least 114 pixels on each side and no smaller on either side than
     * artworkBitmap.
     */
    public final void updateArtwork(Bitmap bitmap) {
        if (bitmap != null) {
            this.hasArtwork = true;
            if (!isInactive() && this.artwork == null && !SysUtils.b() && bitmap.getWidth() >= 114
                    && bitmap.getHeight() >= 114) {
                Bitmap currentBitmap = this.artworkBitmap;
                // Example: after a 200x200 bitmap is accepted, a 300x150 one is ignored because
                // its height is smaller.
                if (currentBitmap == null || bitmap.getWidth() >= currentBitmap.getWidth()
                        && bitmap.getHeight() >= currentBitmap.getHeight()) {
                    Bitmap scaled = ArtworkScaler.scale(bitmap);
                    this.artworkBitmap = scaled;
                    // Publishes only when scaling produced a different object than the current
                    // thumbnail.
                    if (this.thumbnail != scaled) {
                        this.thumbnail = scaled;
                        if (!isInactive()) {
                            NotificationInfoBuilder builder = this.notificationBuilder;
                            builder.thumbnail = this.thumbnail;
                            builder.artwork = this.artwork;
                            publishPosition();
                        }
                    }
                }
            }
        }
    }

    /**
     * Publishes only when a builder exists and the built metadata differs from lastMetadata. The
     * builder gets both the metadata and the raw title.
     */
    public final void updateMetadata() {
        if (isInactive()) {
            return;
        }
        MediaMetadata builtMetadata = buildMetadata();
        if (builtMetadata.equals(this.lastMetadata)) {
            return;
        }
        this.lastMetadata = builtMetadata;
        NotificationInfoBuilder builder = this.notificationBuilder;
        builder.metadata = builtMetadata;
        builder.title = this.title;
        publishPosition();
    }
}
