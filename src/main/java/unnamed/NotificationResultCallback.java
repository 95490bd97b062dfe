/*
 * Acts on a Boolean result and sends the notification when that result is false or the
 * notification is silent; otherwise it does nothing. A non-silent send of kind 0 or 1 first calls
 * AlertDialogFragment.getOrCreateState(8, 0). With useCast the display fields go to bridge.c.g,
 * otherwise the request goes to bridge.b.b. Every send that does not throw is then reported to
 * NotificationTracker with 8.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.notifications.NotificationPlatformBridge;

/**
 * Sends the notification when the reported result is false or the notification is silent.
 */
public final class NotificationResultCallback implements Callback {
    public NotificationPlatformBridge bridge;
    public boolean silent;
    public NotificationDisplayData data;
    public boolean useCast;
    public boolean isMuted;
    public int[] actionIds;
    public long timestamp;
    public boolean hasTag;
    public NotificationRequest request;

    @Override
    public final void onResult(Object value) {
        // Unboxing the cast value throws a NullPointerException when the result is null.
        if (!(Boolean) value || silent) {
            if (!silent) {
                if (data.kind == 0 || data.kind == 1) {
                    AlertDialogFragment.getOrCreateState(8, 0);
                }
            }

            try {
                if (useCast) {
                    bridge.c
                            .g(
                                    data.key,
                                    data.label,
                                    isMuted,
                                    actionIds,
                                    timestamp,
                                    hasTag,
                                    data.content,
                                    request.payload,
                                    data.details,
                                    data.options,
                                    data.metadata,
                                    data.attributes);
                } else {
                    bridge
                            .b
                            .b(request);
                }
                // Reached only when the send above did not throw.
                NotificationTracker.instance
                        .report(8, request.payload);
            } catch (RuntimeException e) {
                // Only RuntimeException is caught: a failing send or report is logged and the
                // callback returns normally.
                Log.e("cr_NotificationPlatformBridge",
                        "Failed to send notification, the IPC message might be corrupted.");
            }
        }
    }
}
