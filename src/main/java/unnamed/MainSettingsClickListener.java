package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.settings.MainSettings;

/** Row clicks of the main settings: 0 default browser, 1 update check, 2 passwords. */
public final class MainSettingsClickListener implements Preference.OnPreferenceClickListener {
    public final byte kind;
    public MainSettings settings;

    public MainSettingsClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (kind) {
            case 0:
                PromoTask task = new PromoTask();
                task.config = PromoConfig.getInstance();
                task.activity = settings.getActivity();
                task.fromSettings = true;
                task.run();
                return true;
            case 1:
                // The summary follows the result once the feed has been read.
                UpdateChecker.check(version -> {
                    if (settings.isAdded()) settings.updateUpdateCheckSummary(preference);
                });
                return true;
            default:
                // The passwords page belongs to the engine's password manager, which isn't here.
                return false;
        }
    }
}
