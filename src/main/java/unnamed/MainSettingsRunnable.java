package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.settings.MainSettings;

/**
 * Deferred main settings work: 0 refreshes the rows after a sync change, 1 refreshes the update
 * row when the page comes back, 2 shows the sign-in prompt held back while the page was stopped.
 */
public final class MainSettingsRunnable implements Runnable {
    public final byte kind;
    public MainSettings settings;

    public MainSettingsRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!settings.isAdded()) return;
        switch (kind) {
            case 0:
                settings.refreshPreferences();
                break;
            case 1:
                Preference updates = settings.findPreference("bare_check_for_updates");
                if (updates != null) settings.updateUpdateCheckSummary(updates);
                break;
            default:
                SyncPromptLauncher.launch(settings.requireContext(), (PromptHost) settings.modelHolder.get(),
                        SyncServiceFactory.getForProfile(settings.B0));
        }
    }
}
