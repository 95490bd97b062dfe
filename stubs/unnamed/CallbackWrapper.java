// Stand-in for the engine's callback that hands its results on to another.
package unnamed;

import org.chromium.base.Callback;

public class CallbackWrapper implements Callback {
    private final Callback mCallback;

    public CallbackWrapper(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onResult(Object result) {
        mCallback.onResult(result);
    }
}
