package unnamed;

/**
 * Clears the target's pending artwork task and releases its audio stream.
 */
public final class ClearTask implements Runnable {
    public MediaSessionController target;

    @Override
    public void run() {
        target.artworkTask = null;
        target.releaseAudioStream();
    }
}
