// Stand-in for the engine's pending audio focus request, which the controller cancels; no request
// is made here, so there is nothing to cancel.
package unnamed;

public final class AudioFocusTask {
    public void cancel() {}
}
