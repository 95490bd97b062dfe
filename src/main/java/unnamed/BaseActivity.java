/*
 * Activity base that feeds lifecycle state to a LifecycleTracker and takes part in AndroidX key
 * event dispatch. onCreate injects ReportFragment so lifecycle events get reported for this
 * activity. onSaveInstanceState moves the tracker to CREATED before the platform saves state. For
 * that reason lifecycleRegistry must be assigned before the first save.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ReportFragment;

import java.util.WeakHashMap;

public abstract class BaseActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
    public LifecycleTracker lifecycleRegistry;

    public final void closeActivity() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LifecycleTracker registry = this.lifecycleRegistry;
        // The check requires the main thread, and "setCurrentState" only names the operation in
        // its failure message.
        registry.checkMainThread("setCurrentState");
        registry.setState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        getWindow().getDecorView();
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        getWindow().getDecorView();
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        return super.dispatchKeyShortcutEvent(event);
    }
}
