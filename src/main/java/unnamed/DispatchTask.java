package unnamed;

/**
 * Runnable that forwards its payload to the dispatcher when it runs.
 */
public final class DispatchTask implements Runnable {
    public Dispatcher dispatcher;
    public DispatchPayload payload;

    @Override
    public void run() {
        dispatcher.dispatch(payload);
    }
}
