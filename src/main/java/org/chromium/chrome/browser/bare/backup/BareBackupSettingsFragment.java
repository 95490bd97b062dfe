/*
 * Backs the backup settings page. It sets the page title on mPreferenceStore, loads the preference
 * layout from resource 2132279310 and sends clicks on "bare_backup_restore" to a
 * RestoreClickListener. It also registers an OpenDocument launcher whose result goes to
 * BackupResultCallback. Each time m1 runs, it rebuilds the "bare_autobackup" summary from
 * BackupPrefs: the enabled flag, the last error, the frequency and the last success time.
 */
package org.chromium.chrome.browser.bare.backup;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;

import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

import unnamed.BackupPrefs;
import unnamed.BackupResultCallback;
import unnamed.PreferencesLoader;
import unnamed.RestoreClickListener;
import unnamed.PreferenceDataStoreFactory;
import unnamed.jha;
import unnamed.SettingsPageParams;

public class BareBackupSettingsFragment extends ChromeBaseSettingsFragment {
    /**
     * Uses the same resource id that M1 loads into this fragment.
     */
    public static final SettingsPageParams PAGE_PARAMS = new SettingsPageParams(
            BareBackupSettingsFragment.class.getName(), 2132279310, true);

    public ActivityResultLauncher<String[]> mLauncher;

    public final jha mPreferenceStore = PreferenceDataStoreFactory.create();

    @Override
    public final String D() {
        return "bare_backup";
    }

    @Override
    public final void M1(String rootKey, Bundle savedInstanceState) {
        String title = F0().getString(2132018761);
        mPreferenceStore.set(title);

        PreferencesLoader.load(this, 2132279310);

        Preference restorePreference = findPreference("bare_backup_restore");
        RestoreClickListener restoreListener = new RestoreClickListener();
        restoreListener.fragment = this;
        restorePreference.setOnPreferenceClickListener(restoreListener);
    }

    @Override
    public final jha a() {
        return mPreferenceStore;
    }

    @Override
    public final void b1(Bundle savedInstanceState) {
        super.b1(savedInstanceState);

        ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
        BackupResultCallback callback = new BackupResultCallback();
        callback.fragment = this;
        // OpenDocument takes a String[] of MIME types and returns a Uri, or null when nothing is
        // picked. That result goes to the callback, which holds this fragment.
        mLauncher = u1(callback, contract);
    }

    @Override
    public final void m1() {
        V = true;
        Preference preference = findPreference("bare_autobackup");
        if (preference != null) {
            Context context = F0();
            String summary;

            // Priority order: being disabled beats any stored error, and an error beats the
            // success summary. A missing "last_error" key reads as "none", which counts as no
            // error.
            if (!BackupPrefs.isEnabled()) {
                summary = context.getString(2132018630);
            } else if (!"none".equals(BackupPrefs.prefs().getString("last_error", "none"))) {
                summary = context.getString(2132018651);
            } else {
                int status = BackupPrefs.getFrequency();
                // Frequency 1 picks 2132018601 and 3 picks 2132018626. Any other value, 0 or 2
                // included, falls back to 2132018659.
                String statusText = context.getString(
                        status != 1 ? status != 3 ? 2132018659 : 2132018626 : 2132018601);

                long ts = BackupPrefs.prefs().getLong("last_success_ms", 0L);
                // A missing key also reads as 0. Both cases use the format that takes only the
                // status text.
                if (ts == 0L) {
                    summary = context.getString(2132018652, statusText);
                } else {
                    // Because of Math.abs, a timestamp up to a minute in the future also gets the
                    // fixed text. Otherwise DateUtils formats the gap at minute resolution, so a
                    // ts five minutes before now gives a "5 minutes ago" style string.
                    long now = System.currentTimeMillis();
                    // Less than a minute ago gets a fixed text instead of a relative time.
                    summary = context.getString(2132018653, statusText,
                            Math.abs(now - ts) < DateUtils.MINUTE_IN_MILLIS
                                    ? context.getString(2132018613)
                                    : DateUtils.getRelativeTimeSpanString(
                                            ts, now, DateUtils.MINUTE_IN_MILLIS));
                }
            }
            preference.setSummary(summary);
        }
    }
}
