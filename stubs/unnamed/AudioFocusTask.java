// Stand-in for the engine's pending audio focus request, which the controller cancels.
package unnamed;

public final class AudioFocusTask {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
