/*
 * Forwards a result to target, which must be set before onResult runs. Type 0 sets disabled when
 * the result is Boolean.FALSE (null or TRUE clear it) and refreshes state, then views, only on
 * change; other types always refresh views, then state.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultCallback implements Callback<Object> {
    public StateMediator target;
    public final byte callbackType;

    public ResultCallback(byte type) {
        callbackType = type;
    }

    @Override
    public final void onResult(Object result) {
        var target = this.target;
        switch (this.callbackType) {
            case 0 -> {
                var disabled = Boolean.FALSE.equals(result);
                if (target.disabled != disabled) {
                    target.disabled = disabled;
                    target.updateState();
                    target.updateViews();
                }
            }
            default -> {
                target.updateViews();
                target.updateState();
            }
        }
    }
}
