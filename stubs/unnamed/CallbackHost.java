// Stand-in for a coroutine dispatcher on an Android Handler (the code's name for it): the handler
// that its tasks are posted to.
package unnamed;

import android.os.Handler;

public class CallbackHost {
    public Handler handler;
}
