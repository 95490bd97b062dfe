// Stand-in for androidx.window's window layout backend (the code's name for it): tells callbacks of
// the window's layout.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public interface LayoutBackend {
    void registerCallback(Context context, Executor executor, LayoutConsumer callback);

    void unregisterCallback(LayoutConsumer callback);
}
