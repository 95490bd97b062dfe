package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.WeakHashMap;

public abstract class BaseActivity extends Activity implements LifecycleHolder, KeyEventComponent {
    public LifecycleTracker lifecycleRegistry;

    public final void closeActivity() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached after super.onCreate, so the activity is set up first.
        LifecycleReporter.attach(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LifecycleTracker registry = this.lifecycleRegistry;
        // The state change is checked against the main thread, and the lifecycle is moved to
        // CREATED before the instance state is saved.
        registry.checkMainThread("setCurrentState");
        registry.setState(LifecycleStage.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        getWindow().getDecorView();
        WeakHashMap weakHashMap = ViewRegistry.views;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        getWindow().getDecorView();
        WeakHashMap weakHashMap = ViewRegistry.views;
        return super.dispatchKeyShortcutEvent(event);
    }
}
