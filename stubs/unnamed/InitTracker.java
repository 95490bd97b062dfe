// Stand-in for the engine's tracker of the activity's initialization: tasks wait until it is done.
package unnamed;

import java.util.ArrayList;

public class InitTracker {
    public boolean initialized;
    private final ArrayList<Runnable> mPending = new ArrayList<>();

    public void runWhenInitialized(Runnable task) {
        if (initialized) {
            task.run();
        } else {
            mPending.add(task);
        }
    }

    public void onInitialized() {
        initialized = true;
        for (Runnable task : new ArrayList<>(mPending)) task.run();
        mPending.clear();
    }
}
