package unnamed;

import android.view.View;

import org.chromium.chrome.browser.firstrun.FirstRunActivity;

/** Click listener that clears the holder's reference and notifies the first run activity. */
public final class FirstRunClickListener implements View.OnClickListener {
    public ReferenceHolder flag;
    public FirstRunActivity activity;

    @Override
    public final void onClick(View v) {
        flag.value.set(null);
        activity.e2(true);
    }
}
