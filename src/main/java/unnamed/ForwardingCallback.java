/*
 * Casts each result to TabGroupState and hands it to the owner's handleState.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ForwardingCallback implements Callback {
    public TabGroupStateHandler owner;

    @Override
    public final void onResult(Object result) {
        owner.handleState((TabGroupState) result);
    }
}
