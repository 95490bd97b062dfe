/*
 * Builds the automatic-backup settings list from stored backup preferences each time m1 runs,
 * after the superclass step. While backups are off, only a message and an enable button appear.
 * Otherwise the list shows last-backup status, the folder, any error, retention and a more-options
 * row, and mEnabled adds frequency, folder, cookies, password export, back-up-now and disable
 * rows. Click behavior lives in small listener objects, each given this fragment or the context
 * through public fields before it is attached to its row.
 */
package org.chromium.chrome.browser.bare.backup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.browser_ui.settings.TextMessagePreference;

import unnamed.AlertDialogBuilders;
import unnamed.BackupButtonListener;
import unnamed.BackupPrefs;
import unnamed.BareBackupPreferenceListener;
import unnamed.ConfirmClickListener;
import unnamed.CookieSwitchListener;
import unnamed.PreferenceChangeHandler;
import unnamed.PreferenceDataStoreFactory;
import unnamed.jha;

/** Settings page for automatic backups. */
public class BareAutoBackupFragment extends ChromeBaseSettingsFragment {
    /**
     * Created once per fragment, and a() always returns this same object.
     */
    public final jha mPreferenceStore = PreferenceDataStoreFactory.create();

    // When set, the extended list of options is shown.
    public boolean mEnabled;

    @Override
    public final void M1(String rootKey, Bundle savedInstanceState) {
        mPreferenceStore.set(K0(R.string.bare_autobackup_title));
        S1(getPreferenceManager().createPreferenceScreen(F0()));
    }

    @Override
    public final jha a() {
        return mPreferenceStore;
    }

    @Override
    public final void m1() {
        super.m1();
        populatePreferences();
    }

    /**
     * Returns without building anything when F0 yields null.
     */
    public final void populatePreferences() {
        Context context = F0();
        if (context == null) return;
        PreferenceScreen screen = K1();
        screen.removeAll();

        // The early return makes the message and enable button the whole screen while backups are
        // off; no status, options or facts note are added.
        if (!BackupPrefs.isEnabled()) {
            String message = K0(R.string.bare_autobackup_disabled);
            TextMessagePreference disabled = new TextMessagePreference(F0(), null);
            disabled.setSummary(message);
            screen.addPreference(disabled);
            BackupButtonListener listener = new BackupButtonListener();
            listener.context = context;
            BareBackupButtonPreference enable = new BareBackupButtonPreference(F0());
            enable.setTitle(R.string.bare_backup_enable);
            enable.clickAction = listener;
            screen.addPreference(enable);
            return;
        }

        SharedPreferences store = BackupPrefs.prefs();
        SharedPreferences status = BackupPrefs.prefs();

        // A stored 0 means no successful backup yet. Any other value is a millisecond timestamp
        // shown with date and time, and a positive last_size is added beside it; a missing or zero
        // size leaves the date alone.
        long ms = status.getLong("last_success_ms", 0);
        String when;
        if (ms == 0) {
            when = K0(R.string.bare_autobackup_never);
        } else {
            when = DateUtils.formatDateTime(context, ms,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH);
            long size = status.getLong("last_size", 0);
            if (size > 0) {
                when = L0(R.string.bare_autobackup_last_ok, when, Formatter.formatShortFileSize(context, size));
            }
        }
        addPreference(screen, R.string.bare_backup_last_backup, when).setSelectable(false);

        // Backup folder — always visible.
        addPreference(screen, R.string.bare_backup_folder_row, store.getString("folder_label", "")).setSelectable(false);

        // Why it isn't running — only when something is actually wrong.
        String error = BackupPrefs.prefs().getString("last_error", "none");
        // The default "none" means a missing key shows no error row.
        if (!"none".equals(error)) {
            int res;
            // permission_lost and folder_gone share one message; any code not listed gets the
            // generic write-error message.
            switch (error) {
                case "permission_lost":
                case "folder_gone": res = R.string.bare_backup_err_folder_gone; break;
                case "key_lost": res = R.string.bare_backup_err_key_lost; break;
                case "storage_full": res = R.string.bare_backup_err_storage; break;
                default: res = R.string.bare_backup_err_write; break;
            }
            Preference err = addPreference(screen, R.string.bare_backup_err_row, K0(res));
            BareBackupPreferenceListener errorListener = new BareBackupPreferenceListener((byte) 3);
            errorListener.context = context;
            // The listener gets the raw error code, not the shown message.
            errorListener.target = error;
            err.setOnPreferenceClickListener(errorListener);
        }

        int retention = BackupPrefs.getRetention();
        int retentionRes;
        // Only 1 and 3 have labels of their own; every other value, 5 or anything unexpected,
        // shows the 5 label.
        if (retention == 1) {
            retentionRes = R.string.bare_backup_retention_1;
        } else if (retention == 3) {
            retentionRes = R.string.bare_backup_retention_3;
        } else {
            retentionRes = R.string.bare_backup_retention_5;
        }
        Preference retPref = addPreference(screen, R.string.bare_backup_retention, K0(retentionRes));
        BareBackupPreferenceListener retentionListener = new BareBackupPreferenceListener((byte) 0);
        retentionListener.target = this;
        retentionListener.context = context;
        retPref.setOnPreferenceClickListener(retentionListener);

        Preference more = addPreference(screen, R.string.bare_backup_more_options, null);
        PreferenceChangeHandler moreHandler = new PreferenceChangeHandler((byte) 3);
        moreHandler.data = this;
        more.setOnPreferenceClickListener(moreHandler);

        // The extended rows appear only while mEnabled is true, read on each call to
        // populatePreferences.
        if (mEnabled) {
            int freq = BackupPrefs.getFrequency();
            // Frequency 1 is labelled daily and 3 weekly; any other value is labelled adaptive.
            Preference frequency = addPreference(screen, R.string.bare_autobackup_frequency_checkbox, K0(freq == 1 ? R.string.bare_autobackup_frequency_daily
                    : freq == 3 ? R.string.bare_autobackup_frequency_weekly : R.string.bare_autobackup_frequency_adaptive));
            BareBackupPreferenceListener frequencyListener = new BareBackupPreferenceListener((byte) 1);
            frequencyListener.target = this;
            frequencyListener.context = context;
            frequency.setOnPreferenceClickListener(frequencyListener);

            Preference folder = addPreference(screen, R.string.bare_autobackup_folder, store.getString("folder_label", ""));
            PreferenceChangeHandler folderHandler = new PreferenceChangeHandler((byte) 0);
            folderHandler.data = context;
            folder.setOnPreferenceClickListener(folderHandler);

            // Cookies are backed up by default.
            ChromeSwitchPreference cookies = new ChromeSwitchPreference(context);
            cookies.setPersistent(false);
            cookies.setTitle(R.string.bare_backup_cookies_title);
            cookies.setSummary(BackupPrefs.isProtected() ? R.string.bare_backup_cookies_summary_protected : R.string.bare_backup_cookies_summary_raw);
            // The switch starts on when include_cookies has never been written; its summary
            // depends on whether BackupPrefs reports protection.
            cookies.X(BackupPrefs.prefs().getBoolean("include_cookies", true));
            cookies.setOnPreferenceChangeListener(new CookieSwitchListener());
            screen.addPreference(cookies);

            Preference export = addPreference(screen, R.string.bare_backup_export_passwords, K0(R.string.bare_backup_export_passwords_summary));
            PreferenceChangeHandler exportHandler = new PreferenceChangeHandler((byte) 1);
            exportHandler.data = context;
            export.setOnPreferenceClickListener(exportHandler);

            Preference now = addPreference(screen, R.string.bare_autobackup_backup_now, null);
            PreferenceChangeHandler nowHandler = new PreferenceChangeHandler((byte) 2);
            nowHandler.data = context;
            now.setOnPreferenceClickListener(nowHandler);

            Preference off = addPreference(screen, R.string.bare_autobackup_disable, null);
            BareBackupPreferenceListener offListener = new BareBackupPreferenceListener((byte) 2);
            offListener.target = this;
            offListener.context = context;
            off.setOnPreferenceClickListener(offListener);
        }

        // Added last, so whenever backups are enabled the facts note ends the list in both the
        // short and extended layouts.
        TextMessagePreference facts = new TextMessagePreference(F0(), null);
        facts.setSummary(K0(R.string.bare_backup_facts));
        screen.addPreference(facts);
    }

    /** Adds a plain preference row with an optional summary. */
    public final Preference addPreference(PreferenceScreen screen, int titleRes, String summary) {
        // A null summary leaves the row without one; the row is returned so the caller can attach
        // a listener.
        Preference p = new Preference(F0(), null);
        p.setTitle(titleRes);
        if (summary != null) p.setSummary(summary);
        screen.addPreference(p);
        return p;
    }

    public final void showConfirmDialog(Context context) {
        // Cancel has no listener and only closes the dialog; the confirm button acts through a
        // listener that holds this fragment.
        AlertDialog.Builder builder = AlertDialogBuilders.create(context).setTitle(R.string.bare_autobackup_disable).setMessage(R.string.bare_autobackup_confirm_body)
                .setNegativeButton(android.R.string.cancel, null);
        ConfirmClickListener listener = new ConfirmClickListener();
        listener.fragment = this;
        builder.setPositiveButton(R.string.bare_autobackup_confirm_button, listener).show();
    }
}
