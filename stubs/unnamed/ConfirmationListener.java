// Stand-in for the engine's listener of a tab removal dialog: records how it ended (path 1, or 2
// for a shared group) and hands the action on.
package unnamed;

public class ConfirmationListener implements ResultCallback3 {
    public final byte kind;
    public ResultCallback3 callback;
    public ResultSink sink;

    public ConfirmationListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object action) {
        if (sink != null) sink.onFinished(kind == 1 ? 1 : 2, (Integer) action);
        callback.onResult(action);
    }
}
