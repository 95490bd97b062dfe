package unnamed;

import org.chromium.chrome.browser.bare.backup.BareBackupCreateFragment;

/** Save on the manual backup: a batch backup first shows its code; a manual one asks for a file. */
public final class ClickRunnable implements Runnable {
    public BareBackupCreateFragment fragment;

    @Override
    public void run() {
        if (fragment.kindPreference.selected) {
            fragment.startBackupDialog();
        } else {
            FolderPickerCallback.chooseFile(fragment);
        }
    }
}
