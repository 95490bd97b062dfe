/*
 * Runs one restore page step chosen by mode. Modes 1 and 2 return at once, and any other mode
 * builds the code dialog.
 */
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;

import org.chromium.chrome.browser.bare.backup.BareBackupRestoreFragment;

import java.nio.charset.StandardCharsets;

/**
 * The restore page's buttons. Mode 0 asks for the backup's code (or passphrase) and opens the
 * backup with it; mode 1 restores what the switches chose; mode 2 (done) closes the page.
 */
public final class ButtonClickAction implements Runnable {
    private final byte mMode;
    public BareBackupRestoreFragment fragment;

    public ButtonClickAction(byte mode) {
        mMode = mode;
    }

    @Override
    public void run() {
        if (mMode == 1) {
            fragment.startRestoreWithSelection();
            return;
        }
        if (mMode == 2) {
            fragment.D0().finish();
            return;
        }
        Context context = fragment.F0();
        EditText field = new EditText(context);
        field.setSingleLine();
        // This input type shows the typed characters instead of dots.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        ViewGroup container = DialogHelper.createContainer(context);
        container.addView(field);
        // The title comes from the page's "enter" preference. OK trims the text of outer spaces
        // and passes it to startRestore as UTF-8 bytes along with true; cancel only closes the
        // dialog.
        AlertDialogBuilders.create(context)
                .setTitle(fragment.K1().findPreference("enter").getTitle())
                .setView(container)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> fragment.startRestore(
                        true, field.getText().toString().trim().getBytes(StandardCharsets.UTF_8)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
