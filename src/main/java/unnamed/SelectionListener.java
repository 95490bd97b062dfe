package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.backup.BareBackupCreateFragment;

/** Mode 0: a new backup kind updates the manual backup's switches. */
public final class SelectionListener implements Callback<Boolean> {
    public final byte mode;
    public Object target;

    public SelectionListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public void onResult(Boolean selected) {
        ((BareBackupCreateFragment) target).updateSwitches();
    }
}
