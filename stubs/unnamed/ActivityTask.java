// Stand-in for the engine's posted steps of the sign-in activity, by kind: 1 brings the open
// activity, which runs the flow, to the front.
package unnamed;

import android.content.Intent;

import org.chromium.chrome.browser.signin.SigninAndHistorySyncActivity;

public final class ActivityTask implements Runnable {
    public final byte kind;
    public SigninAndHistorySyncActivity target;

    public ActivityTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            target.startActivity(new Intent(target, SigninAndHistorySyncActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
