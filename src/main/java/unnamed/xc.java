/*
 * Base for an input-to-Intent contract. a builds the Intent for an input. b can supply a result
 * without starting anything, and returns null by default, which offers none. c wraps a result code
 * and Intent in an ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public abstract class xc {
    public abstract Intent a(Object input);

    public ImmediateResult b(Context context, Object input) {
        return null;
    }

    public Object c(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
