package unnamed;

/**
 * Applies the value to the shared state, or keeps it as pending while updates are deferred.
 */
public final class SetValueTask implements Runnable {
    public int value;

    @Override
    public void run() {
        int value = this.value;
        ValueState state = ValueState.INSTANCE;
        if (state.deferred) {
            state.pendingValue = value;
        } else {
            state.setValue(value);
        }
    }
}
