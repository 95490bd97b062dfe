/*
 * Hands each ResultValue to callback first, then, only when a ResultSink is set, reports the
 * value's data to it with code 2.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultForwarder implements Callback {
    public ResultSink listener;
    public ResultCallback3 callback;

    @Override
    public final void onResult(Object object) {
        ResultSink listener = this.listener;
        ResultValue result = (ResultValue) object;
        callback.onResult(result);
        if (listener != null) {
            listener.report(2, result.data);
        }
    }
}
