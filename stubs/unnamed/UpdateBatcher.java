// Stand-in for the engine's batcher of pending toolbar updates: a set of items flushed together,
// later on its handler unless flushed first.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public class UpdateBatcher {
    public static class State {
        public boolean paused;
    }

    public final HashSet pendingItems = new HashSet();
    public final State state = new State();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable flushTask = this::flush;

    public void flush() {
        pendingItems.clear();
    }
}
