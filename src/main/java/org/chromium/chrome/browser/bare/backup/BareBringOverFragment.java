/*
 * Builds a settings page in code rather than from a layout resource. It sets the title on
 * mPreferenceStore, replaces the screen with an empty PreferenceScreen and adds two
 * ChromeBasePreference rows. The rows' BringOverClickListener instances differ only in their byte
 * selector: 0 for the first row, 1 for the second. b1 registers the same OpenDocument launcher
 * setup as the backup settings page and stores it in mLauncher.
 */
package org.chromium.chrome.browser.bare.backup;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeBasePreference;

import unnamed.BringOverClickListener;
import unnamed.BackupResultCallback;
import unnamed.PreferenceDataStoreFactory;
import unnamed.jha;

/** Settings page offering two ways to bring data over from another device. */
public class BareBringOverFragment extends ChromeBaseSettingsFragment {
    /**
     * Assigned in b1 and null until then.
     */
    public ActivityResultLauncher<String[]> mLauncher;

    public final jha mPreferenceStore = PreferenceDataStoreFactory.create();

    @Override
    public final void M1(String rootKey, Bundle savedInstanceState) {
        String title = F0().getString(2132018780);
        mPreferenceStore.set(title);

        // Because the screen is replaced here, the rows added below are the whole page. The order
        // of the addPreference calls is the order shown.
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(F0());
        setPreferenceScreen(screen);

        Preference preferenceDirect = new ChromeBasePreference(F0());
        preferenceDirect.setTitle(2132018778);
        preferenceDirect.setSummary(2132018779);
        // Each listener receives this fragment through its public field before it is attached to
        // its row.
        BringOverClickListener directListener = new BringOverClickListener((byte) 0);
        directListener.fragment = this;
        preferenceDirect.setOnPreferenceClickListener(directListener);
        screen.addPreference(preferenceDirect);

        Preference preferenceCloud = new ChromeBasePreference(F0());
        preferenceCloud.setTitle(2132018776);
        preferenceCloud.setSummary(2132018777);
        BringOverClickListener cloudListener = new BringOverClickListener((byte) 1);
        cloudListener.fragment = this;
        preferenceCloud.setOnPreferenceClickListener(cloudListener);
        screen.addPreference(preferenceCloud);
    }

    @Override
    public final jha a() {
        return mPreferenceStore;
    }

    @Override
    public final void b1(Bundle savedInstanceState) {
        super.b1(savedInstanceState);

        // Same contract setup as the backup settings page. The result goes to
        // BackupResultCallback, which holds this fragment.
        ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
        BackupResultCallback callback = new BackupResultCallback();
        callback.fragment = this;
        mLauncher = u1(callback, contract);
    }
}
