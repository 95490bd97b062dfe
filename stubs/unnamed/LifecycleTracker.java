// Stand-in for androidx.lifecycle's registry under the code's name (its main-thread check is
// private there): hands on to the served LifecycleRegistry.
package unnamed;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleTracker extends LifecycleRegistry {
    public LifecycleTracker(LifecycleOwner owner) {
        super(owner);
    }

    public void checkMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public void setState(Lifecycle.State state) {
        setCurrentState(state);
    }
}
