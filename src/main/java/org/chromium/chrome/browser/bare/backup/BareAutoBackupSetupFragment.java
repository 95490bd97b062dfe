/*
 * Runs a multi-step backup setup screen whose rows are rebuilt in code for the current step value.
 * The steps are: confirm with a choice among rules 1 to 3, then folder, then passphrase, and any
 * other value shows a summary. rebuildScreen clears the screen and adds rows for the current step,
 * and each listener or RunnableAction keeps a reference back to this fragment. step, rule,
 * folderUri and folderLabel are written to saved state in n1 and read back in b1. The static
 * pendingMode carries a mode from launchSettings into the next instance, and the static
 * pendingPassphrase reopens the progress dialog at the passphrase step.
 */
package org.chromium.chrome.browser.bare.backup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.components.browser_ui.settings.TextMessagePreference;

import unnamed.AlertDialogBuilders;
import unnamed.BackCallback;
import unnamed.BackupPrefs;
import unnamed.BackupRestoreDialog;
import unnamed.CheckFolderTask;
import unnamed.CodeLocation;
import unnamed.DocumentTreeHelper;
import unnamed.FragmentCallback;
import unnamed.KeyCheckCallback;
import unnamed.KindChangeListener;
import unnamed.PermissionHelper;
import unnamed.PreferenceDataStoreFactory;
import unnamed.PreferenceClickListener;
import unnamed.RadioPreference;
import unnamed.RunnableAction;
import unnamed.jha;

public class BareAutoBackupSetupFragment extends ChromeBaseSettingsFragment {
    // Any other step value shows the summary of the finished setup.
    private static final int STEP_CONFIRM = 1;
    private static final int STEP_FOLDER = 2;
    private static final int STEP_PASSPHRASE = 3;
    /**
     * Static hand-off from launchSettings, read by b1 only when the arguments hold no mode and
     * there is no saved state, and cleared by b1 in every case.
     */
    public static String pendingMode;
    /**
     * Cleared on every fresh start; while non-null at the passphrase step it makes rebuildScreen
     * open the progress dialog with it.
     */
    public static String pendingPassphrase;
    public final jha state = PreferenceDataStoreFactory.create();
    public String mode = "setup";
    public int step = STEP_CONFIRM;
    /**
     * Default rule; rebuildScreen offers 1, 2 and 3, and b1 replaces this with the stored rule
     * whenever that is non-zero.
     */
    public int rule = 2;
    public String folderLabel = "Download/BareBackup";
    public Uri folderUri;
    public boolean enabled = true;
    public boolean pendingUpdate;
    public String statusText;
    public BackCallback backCallback;
    /**
     * Non-null while the progress dialog is shown, so rebuilds don't open a second one; f1
     * dismisses it and clears it.
     */
    public AlertDialog progressDialog;
    public ActivityResultLauncher<Intent> launcher;
    public PermissionHelper helper;

    /**
     * Stores the mode both statically and in the arguments, so b1 finds it either way; a null mode
     * leaves the arguments empty.
     */
    public static void launchSettings(Context context, String mode) {
        pendingMode = mode;
        Bundle args = new Bundle();
        if (mode != null) {
            args.putString("mode", mode);
        }
        SettingsNavigationFactory.a.k(context, BareAutoBackupSetupFragment.class, args, false);
    }

    /**
     * Shows a progress dialog and hands it, with the context, to the callback; with no stored key
     * the callback gets "key_lost" at once and no key request is made.
     */
    public static void ensureKey(Context context) {
        AlertDialog loading = AlertDialogBuilders.showProgress(context, 2132018764);
        KeyCheckCallback callback = new KeyCheckCallback((byte) 0);
        callback.dialog = loading;
        callback.context = context;
        if (!BackupPrefs.hasKey()) {
            callback.onResult("key_lost");
        } else {
            BackupPrefs.requestKey(callback);
        }
    }

    @Override
    public final void b1(Bundle savedInstanceState) {
        super.b1(savedInstanceState);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        FragmentCallback callback = new FragmentCallback();
        callback.fragment = this;
        launcher = u1(callback, contract);
        helper = new PermissionHelper(this);
        String requestedMode = getArguments() == null ? null : getArguments().getString("mode");
        if (requestedMode == null && savedInstanceState == null) {
            requestedMode = pendingMode;
        }
        // Cleared even when unused, so a later instance can't inherit a stale mode.
        pendingMode = null;
        if (requestedMode != null) {
            mode = requestedMode;
        }
        // Saved state wins over stored prefs; for example, recreation at step 2 keeps step 2 and
        // the folder picked so far.
        if (savedInstanceState != null) {
            step = savedInstanceState.getInt("step", step);
            rule = savedInstanceState.getInt("rule", rule);
            String uri = savedInstanceState.getString("folder");
            folderUri = uri == null ? null : Uri.parse(uri);
            folderLabel = savedInstanceState.getString("label", folderLabel);
        } else {
            // A fresh start drops any leftover passphrase, so the progress dialog can't reopen
            // from an earlier run.
            pendingPassphrase = null;
            // "folder" maps to step 2 and "passphrase" to step 3; any other mode, such as the
            // default "setup", keeps step 1.
            if ("folder".equals(mode)) {
                step = STEP_FOLDER;
            } else if ("passphrase".equals(mode)) {
                step = STEP_PASSPHRASE;
            }
            // A stored rule of 0 counts as none, so the default 2 stays.
            if (BackupPrefs.getRule() != 0) {
                rule = BackupPrefs.getRule();
            }
            String uri = BackupPrefs.prefs().getString("folder_uri", null);
            // In folder mode the stored folder is ignored, so folderUri stays null and the label
            // stays "Download/BareBackup".
            if (uri != null && !"folder".equals(mode)) {
                folderUri = Uri.parse(uri);
                folderLabel = BackupPrefs.prefs().getString("folder_label", folderLabel);
            }
        }
        backCallback = new BackCallback(this);
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it along with
        // the fragment.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
        rebuildScreen();
    }

    @Override
    public final void M1(String rootKey, Bundle savedInstanceState) {
        this.state.set(K0(2132018654));
        S1(getPreferenceManager().createPreferenceScreen(F0()));
        rebuildScreen();
    }

    @Override
    public final jha a() {
        return state;
    }

    /**
     * Returns early without a context; removeAll keeps repeated calls from stacking rows. Each
     * step branch returns, so the final block serves any other step value as the summary.
     */
    public final void rebuildScreen() {
        Context context = F0();
        if (context == null) {
            return;
        }
        PreferenceScreen screen = K1();
        screen.removeAll();
        if (step == STEP_CONFIRM) {
            addTextRow(screen, 2132018644);
            // Parallel arrays: index i pairs rule i+1 with its title, so 0→1, 1→2, 2→3, and only
            // rule 2 gets an extra summary line.
            int[] ruleValues = new int[] {1, 2, 3};
            int[] kindTitles = new int[] {2132018605, 2132018607, 2132018606};
            RadioPreference[] radios = new RadioPreference[3];
            for (int i1 = 0; i1 < 3; i1++) {
                RadioPreference radio = new RadioPreference(context, null);
                radio.selectable = false;
                radio.setTitle(kindTitles[i1]);
                if (ruleValues[i1] == 2) {
                    radio.setSummary(2132018635);
                }
                radio.X(ruleValues[i1] == rule);
                KindChangeListener listener = new KindChangeListener();
                listener.fragment = this;
                listener.rule = ruleValues[i1];
                // All three listeners share one array, which the loop fills before any click can
                // happen, so each listener can reach every radio.
                listener.radios = radios;
                radio.setOnPreferenceClickListener(listener);
                radios[i1] = radio;
                screen.addPreference(radio);
            }
            addTextMessage(screen, 2132018643);
            RunnableAction continueAction = new RunnableAction((byte) 3);
            continueAction.target = this;
            addButton(screen, 2132018598, continueAction);
            Preference cancel = new Preference(context, null);
            cancel.setTitle(2132018621);
            PreferenceClickListener cancelListener = new PreferenceClickListener((byte) 0);
            cancelListener.fragment = this;
            cancel.setOnPreferenceClickListener(cancelListener);
            screen.addPreference(cancel);
            return;
        }
        if (step == STEP_FOLDER) {
            addTextRow(screen, 2132018646);
            Preference folder = new Preference(context, null);
            folder.setTitle(folderLabel);
            folder.setSummary(2132018632);
            folder.setSelectable(false);
            screen.addPreference(folder);
            addTextMessage(screen, 2132018645);
            // The status row appears only while statusText is non-null.
            if (statusText != null) {
                TextMessagePreference status = new TextMessagePreference(context, null);
                status.setSummary(statusText);
                screen.addPreference(status);
            }
            RunnableAction continueAction = new RunnableAction((byte) 5);
            continueAction.target = this;
            addButton(screen, 2132018598, continueAction);
            Preference change = new Preference(context, null);
            change.setTitle(2132018591);
            PreferenceClickListener changeListener = new PreferenceClickListener((byte) 1);
            changeListener.fragment = this;
            change.setOnPreferenceClickListener(changeListener);
            screen.addPreference(change);
            return;
        }
        if (step == STEP_PASSPHRASE) {
            addTextRow(screen, 2132018648);
            addTextMessage(screen, 2132018647);
            // The extra message is added only when the permission is missing.
            if (!PermissionHelper.hasPermission(context)) {
                addTextMessage(screen, 2132018629);
            }
            RunnableAction confirmAction = new RunnableAction((byte) 4);
            confirmAction.target = this;
            addButton(screen, 2132018642, confirmAction);
            String passphrase = pendingPassphrase;
            // The null check stops a rebuild from opening a second dialog while one is showing.
            if (passphrase != null && progressDialog == null) {
                showProgressDialog(passphrase);
            }
            return;
        }
        backCallback.setEnabled(true);
        addTextRow(screen, 2132018650);
        // Title of the rule that was stored during setup.
        int savedRule = BackupPrefs.getRule();
        // Rules 1 and 3 get their own titles; any other stored value, 2 or 0 included, gets the
        // rule-2 title, matching the confirm list.
        int kindTitle = savedRule == 1 ? 2132018605 : savedRule == 3 ? 2132018606 : 2132018607;
        addCheckmarkItem(screen, K0(kindTitle));
        // Uses the stored label and falls back to the current folderLabel when none is stored.
        addCheckmarkItem(screen, BackupPrefs.prefs().getString("folder_label", folderLabel));
        addCheckmarkItem(screen, K0(2132018603));
        addTextMessage(screen, 2132018649);
        // The extra button is added only when ProfileManager.b is true, and its action targets the
        // context rather than this fragment.
        if (ProfileManager.b) {
            RunnableAction settingsAction = new RunnableAction((byte) 6);
            settingsAction.target = context;
            addButton(screen, 2132018585, settingsAction);
        }
        RunnableAction doneAction = new RunnableAction((byte) 2);
        doneAction.target = this;
        addButton(screen, 2132018602, doneAction);
    }

    /**
     * The button preference runs clickAction when its button is pressed.
     */
    public final void addButton(PreferenceScreen screen, int titleId, Runnable action) {
        BareBackupButtonPreference button = new BareBackupButtonPreference(F0());
        button.setTitle(titleId);
        button.clickAction = action;
        screen.addPreference(button);
    }

    public final void addCheckmarkItem(PreferenceScreen screen, String label) {
        Preference item = new Preference(F0(), null);
        item.setTitle("\u2713  " + label);
        item.setSelectable(false);
        screen.addPreference(item);
    }

    /**
     * Shows a progress dialog, then posts a CheckFolderTask that carries this fragment, a
     * document-tree helper for the uri, the context, the dialog and the uri; the CodeLocation
     * names this file and method for task tracing.
     */
    public final void checkFolder(Uri uri) {
        Context context = F0();
        if (context == null) {
            return;
        }
        DocumentTreeHelper folderHelper = new DocumentTreeHelper(context, uri);
        AlertDialog dialog = AlertDialogBuilders.showProgress(context, 2132018594);
        CheckFolderTask task = new CheckFolderTask((byte) 0);
        task.fragment = this;
        task.folderHelper = folderHelper;
        task.context = context;
        task.dialog = dialog;
        task.uri = uri;
        PostTask.c(
                5,
                task,
                CodeLocation.create(
                        282,
                        "org/chromium/chrome/browser/bare/backup/BareAutoBackupSetupFragment.java",
                        "checkFolder"));
    }

    public final void addTextRow(PreferenceScreen screen, int textId) {
        Preference row = new Preference(F0(), null);
        row.setTitle(textId);
        row.setSelectable(false);
        screen.addPreference(row);
    }

    public final void addTextMessage(PreferenceScreen screen, int textId) {
        TextMessagePreference message = new TextMessagePreference(F0(), null);
        message.setSummary(textId);
        screen.addPreference(message);
    }

    /**
     * The callback is disabled before the back press is forwarded, so the dispatcher passes over
     * it and the press reaches the next handler instead of looping back here.
     */
    public final void finishAndDisable() {
        FragmentActivity activity = D0();
        if (activity == null) {
            return;
        }
        backCallback.setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * A true include_cookies, the default when unset, gives a 60-minute cookie lifetime and false
     * gives 0; the returned dialog is kept in progressDialog.
     */
    public final void showProgressDialog(String passphrase) {
        Context context = F0();
        if (context == null) {
            return;
        }
        boolean sessions = BackupPrefs.prefs().getBoolean("include_cookies", true);
        int cookieLifetimeMinutes = sessions ? 60 : 0;
        FragmentCallback callback = new FragmentCallback();
        callback.fragment = this;
        RunnableAction dialogAction = new RunnableAction((byte) 1);
        dialogAction.target = this;
        progressDialog =
                BackupRestoreDialog.show(
                        context, passphrase, cookieLifetimeMinutes, callback, dialogAction);
    }

    @Override
    public final void f1() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.f1();
    }

    @Override
    public final void n1(Bundle outState) {
        super.n1(outState);
        outState.putInt("step", step);
        outState.putInt("rule", rule);
        if (folderUri != null) {
            outState.putString("folder", folderUri.toString());
        }
        outState.putString("label", folderLabel);
    }

}
