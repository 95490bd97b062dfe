package unnamed;

/** An action that does nothing: cancelling the backup code dialog of a manual backup. */
public final class NoopCallback implements Runnable {
    @Override
    public void run() {}
}
