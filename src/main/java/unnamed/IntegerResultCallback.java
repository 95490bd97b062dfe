/*
 * Casts each result to Integer, then calls target.update(); the value itself is ignored.
 */
package unnamed;

import org.chromium.base.Callback;

public final class IntegerResultCallback implements Callback {
    public ResultTarget target;

    @Override
    public final void onResult(Object o) {
        Integer result = (Integer) o;
        target.update();
    }
}
