/*
 * Backup creation screen loaded from a preferences XML resource. A change on the kind selector
 * goes through a SelectionListener, and updateSwitches then shows or hides the option rows for
 * that kind. The save button runs a ClickRunnable, and the launcher asks for a new octet-stream
 * document whose result goes to a FolderPickerCallback. passphraseBytes is overwritten with zeros
 * and released both in finishWithMessage and in e1.
 */
package org.chromium.chrome.browser.bare.backup;

import J.N;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Arrays;

import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.browser_ui.settings.TextMessagePreference;

import unnamed.AlertDialogBuilders;
import unnamed.BackupRestoreDialog;
import unnamed.ClickRunnable;
import unnamed.FolderPickerCallback;
import unnamed.NoopCallback;
import unnamed.PermissionHelper;
import unnamed.PreferenceDataStoreFactory;
import unnamed.PreferencesLoader;
import unnamed.SelectionListener;
import unnamed.jha;

public class BareBackupCreateFragment extends ChromeBaseSettingsFragment {
    public final jha state = PreferenceDataStoreFactory.create();
    public BareBackupKindPreference kindPreference;
    public ChromeSwitchPreference includeDnsSwitch;
    public ChromeSwitchPreference includeSessionsSwitch;
    public TextMessagePreference noLockText;
    public String defaultFolder = "";
    public byte[] passphraseBytes;
    public boolean enabled;
    public boolean pendingUpdate;
    public PermissionHelper helper;
    public ActivityResultLauncher<String> launcher;

    @Override
    public final void b1(Bundle savedInstanceState) {
        super.b1(savedInstanceState);
        ActivityResultContracts.CreateDocument contract = new ActivityResultContracts.CreateDocument("application/octet-stream");
        FolderPickerCallback callback = new FolderPickerCallback();
        callback.fragment = this;
        launcher = u1(callback, contract);
        helper = new PermissionHelper(this);
    }

    @Override
    public final void M1(String rootKey, Bundle savedInstanceState) {
        this.state.set(F0().getString(2132018667));
        PreferencesLoader.load(this, 2132279309);
        kindPreference = (BareBackupKindPreference) J1("bare_backup_kind");
        includeDnsSwitch = (ChromeSwitchPreference) J1("bare_backup_include_dns");
        includeSessionsSwitch = (ChromeSwitchPreference) J1("bare_backup_include_sessions");
        // The sessions switch starts checked and the DNS switch starts unchecked.
        includeSessionsSwitch.X(true);
        noLockText = (TextMessagePreference) J1("bare_backup_no_lock");
        BareBackupButtonPreference saveButton = (BareBackupButtonPreference) J1("bare_backup_save");
        // This text becomes the DNS switch summary, and when it is empty updateSwitches keeps that
        // switch hidden.
        defaultFolder = (String) N.O(9);
        includeDnsSwitch.setSummary(defaultFolder);
        includeDnsSwitch.X(false);
        SelectionListener listener = new SelectionListener((byte) 0);
        listener.target = this;
        kindPreference.changeListener = listener;
        ClickRunnable saveAction = new ClickRunnable();
        saveAction.fragment = this;
        saveButton.clickAction = saveAction;
        updateSwitches();
    }

    /**
     * With selected false, only the DNS switch can show, and only when defaultFolder is non-empty;
     * with selected true, the sessions switch shows, plus the no-lock message when the permission
     * is missing.
     */
    public final void updateSwitches() {
        boolean kind = kindPreference.selected;
        includeDnsSwitch.setVisible(!kind && !defaultFolder.isEmpty());
        includeSessionsSwitch.setVisible(kind);
        noLockText.setVisible(kind && !PermissionHelper.hasPermission(F0()));
    }

    public final void startBackupDialog() {
        Context context = F0();
        String key = (String) N.O(10);
        boolean sessions = includeSessionsSwitch.isChecked();
        // A checked sessions switch gives a 60-minute cookie lifetime and an unchecked one gives
        // 0.
        int cookieLifetimeMinutes = sessions ? 60 : 0;
        FolderPickerCallback callback = new FolderPickerCallback();
        callback.fragment = this;
        BackupRestoreDialog.show(context, key, cookieLifetimeMinutes, callback, new NoopCallback());
    }

    /**
     * The bytes are wiped and the dialog dismissed even when no context is left. Resource
     * 2132018745 is shown as a short toast and any other id as an error dialog.
     */
    public final void finishWithMessage(AlertDialog dialog, int messageId) {
        byte[] passphrase = passphraseBytes;
        if (passphrase != null) {
            Arrays.fill(passphrase, (byte) 0);
        }
        passphraseBytes = null;
        dialog.dismiss();
        Context context = F0();
        if (context != null) {
            if (messageId == 2132018745) {
                Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
            } else {
                AlertDialogBuilders.showError(context, messageId);
            }
        }
    }

    @Override
    public final void e1() {
        byte[] passphrase = passphraseBytes;
        if (passphrase != null) {
            Arrays.fill(passphrase, (byte) 0);
        }
        passphraseBytes = null;
        V = true;
    }

    @Override
    public final jha a() {
        return state;
    }

}
