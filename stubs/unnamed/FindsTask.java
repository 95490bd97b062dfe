// Stand-in for the engine's callback of a Finds query (type 0): hands the state on.
package unnamed;

import org.chromium.base.Callback;

public final class FindsTask implements Callback<Boolean> {
    public final byte type;
    public Callback<Boolean> callback;

    public FindsTask(byte type) {
        this.type = type;
    }

    @Override
    public void onResult(Boolean result) {
        callback.onResult(result);
    }
}
