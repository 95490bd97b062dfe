/*
 * Records readiness on the host tracker: success sets ready to true, and failure sets it to false
 * and dispatches the host's pending event.
 */
package unnamed;

public final class AvailabilityListener implements ReadyListener {
    public ReadinessTracker host;

    @Override
    public final void onReady() {
        host.ready.set(Boolean.TRUE);
    }

    @Override
    public final void onFailure(int i) {
        host.ready.set(Boolean.FALSE);
        host.dispatcher.dispatch(host.pendingEvent);
    }
}
