package unnamed;

import android.view.View;

import org.chromium.base.Callback;

/**
 * Simple click listener that forwards the clicked view to a callback.
 */
public final class CallbackClickListener implements android.view.View.OnClickListener {
    public Callback callback;

    @Override
    public final void onClick(View view) {
        callback.onResult(view);
    }
}
