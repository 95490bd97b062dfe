/*
 * Passes fused location callbacks on to a task. Each result hands location.q to
 * TaskResults.setResultOrFail for callbacks, and removal clears the listener handle.
 */
package unnamed;

import com.google.android.gms.internal.location.zzk;

public final class LocationUpdateHandler extends FusedLocationCallback {

    public final TaskSource callbacks;
    public final ListenerHandle controller;

    public LocationUpdateHandler(TaskSource callbacks, ListenerHandle controller) {
        this.callbacks = callbacks;
        this.controller = controller;
    }

    @Override
    public void onResult(zzk location) {
        TaskResults.setResultOrFail(location.q, null, callbacks);
    }

    @Override
    public void onRemoved() {
        this.controller.clear();
    }
}
