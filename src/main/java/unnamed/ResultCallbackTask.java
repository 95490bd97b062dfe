/*
 * Stores each accepted result and, when a callback is set, hands this task to it; the state
 * argument is ignored.
 */
package unnamed;

public final class ResultCallbackTask extends TaskBase implements ValueConsumer {
    public ResultCallback2 callback;
    public Object result;

    @Override
    public final void accept(int state, Object result) {
        this.result = result;
        ResultCallback2 callback = this.callback;
        if (callback != null) {
            callback.onResult(this);
        }
    }

    public ResultCallbackTask(int initialState) {
        super(initialState);
    }
}
