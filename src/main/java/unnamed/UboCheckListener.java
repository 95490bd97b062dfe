package unnamed;

import J.N;

import androidx.preference.Preference;

import org.chromium.base.Callback;
import org.chromium.chrome.R;
import org.chromium.chrome.browser.bare.settings.BareExtensionsSettingsFragment;

/**
 * "Check now" of the filter extension: the native side checks for an update and answers through
 * BareUboUpdate; the row then shows the answer, or that nothing needed an update.
 */
public final class UboCheckListener implements Preference.OnPreferenceClickListener {
    public BareExtensionsSettingsFragment fragment;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        preference.setSummary(R.string.bare_ubo_checking);
        Callback<String> done = result -> {
            if (result == null || result.isEmpty()) {
                preference.setSummary(R.string.bare_ubo_up_to_date);
            } else {
                preference.setSummary(result);
            }
        };
        N.VOO(1, fragment.B0, done);
        return true;
    }
}
