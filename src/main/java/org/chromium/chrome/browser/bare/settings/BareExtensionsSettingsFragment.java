/*
 * Builds the extensions settings page: a three-way presentation choice, switches for keeping
 * extensions running, QuickCrx and ubo auto-update, and a check-now row wired to a click listener.
 * Initial states come from ExtensionPresentation, the profile's prefs and BareSharedPrefs. Three
 * rows share the ExtensionSettingsListener class, told apart by the byte passed to its
 * constructor, and each of those listeners gets this fragment.
 */
package org.chromium.chrome.browser.bare.settings;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import unnamed.SettingsPageParams;
import unnamed.BareSharedPrefs;
import unnamed.jha;
import unnamed.PreferenceDataStoreFactory;
import unnamed.ProfilePrefs;
import unnamed.PreferencesLoader;
import unnamed.ExtensionPresentation;
import unnamed.ExtensionSettingsListener;
import unnamed.QuickCrxListener;
import unnamed.UboCheckListener;

/** Extensions settings page. */
public class BareExtensionsSettingsFragment extends ChromeBaseSettingsFragment {
    public static final SettingsPageParams settingsInfo = new SettingsPageParams(BareExtensionsSettingsFragment.class.getName(), R.xml.bare_extensions_preferences, true);
    public final jha titleHolder = PreferenceDataStoreFactory.create();

    @Override
    public final String D() {
        return "bare_extensions";
    }

    @Override
    public final void M1(String str, Bundle bundle) {
        String title =
                F0().getString(org.chromium.chrome.R.string.bare_extensions_title);
        titleHolder.set(title);
        PreferencesLoader.load(this, R.xml.bare_extensions_preferences);

        ListPreference presentationPic =
                (ListPreference) J1("bare_extension_presentation");
        // The list does not persist itself; its shown value is set from ExtensionPresentation each
        // time the screen is built.
        presentationPic.setPersistent(false);
        presentationPic.setEntries(new CharSequence[] {
                K0(R.string.bare_extensions_presentation_auto),
                K0(R.string.bare_extensions_presentation_popup),
                K0(R.string.bare_extensions_presentation_window)
        });
        // Values line up with the entries by index, so the stored presentation number selects its
        // label: 0 auto, 1 popup, 2 window.
        presentationPic.setEntryValues(new CharSequence[] {
                String.valueOf(0),
                String.valueOf(1),
                String.valueOf(2)
        });
        presentationPic.setValue(String.valueOf(ExtensionPresentation.getPresentation()));
        int currentPic = ExtensionPresentation.getPresentation();
        String summary;
        // Mirrors the entry labels for the summary; any value other than 1 or 2, such as 5, falls
        // back to the auto label.
        if (currentPic == 2) {
            summary = K0(R.string.bare_extensions_presentation_window);
        } else if (currentPic == 1) {
            summary = K0(R.string.bare_extensions_presentation_popup);
        } else {
            summary = K0(R.string.bare_extensions_presentation_auto);
        }
        presentationPic.setSummary(summary);
        ExtensionSettingsListener presentationListener = new ExtensionSettingsListener((byte) 0);
        presentationListener.fragment = this;
        presentationPic.setOnPreferenceChangeListener(presentationListener);

        ChromeSwitchPreference keepAlive =
                (ChromeSwitchPreference) J1("bare_keep_extensions_running");
        // Reads this switch from the profile's prefs, unlike QuickCrx, which comes from
        // BareSharedPrefs with a false default.
        keepAlive.X(ProfilePrefs.get(this.B0).getBoolean("bare.keep_extensions_alive"));
        ExtensionSettingsListener keepAliveListener = new ExtensionSettingsListener((byte) 1);
        keepAliveListener.fragment = this;
        keepAlive.setOnPreferenceChangeListener(keepAliveListener);

        ChromeSwitchPreference quickCrx = (ChromeSwitchPreference) J1("bare_quick_crx");
        quickCrx.X(BareSharedPrefs.prefs.getBoolean("Bare.Extensions.QuickCrx", false));
        quickCrx.setOnPreferenceChangeListener(new QuickCrxListener());

        ChromeSwitchPreference autoUpdate = (ChromeSwitchPreference) J1("bare_ubo_auto_update");
        autoUpdate.X(ProfilePrefs.get(this.B0).getBoolean("bare.ubo_auto_update"));
        ExtensionSettingsListener autoUpdateListener = new ExtensionSettingsListener((byte) 2);
        autoUpdateListener.fragment = this;
        autoUpdate.setOnPreferenceChangeListener(autoUpdateListener);

        // This row holds no value of its own; it only reacts to taps through UboCheckListener.
        Preference checkNow = J1("bare_ubo_check_now");
        UboCheckListener checkListener = new UboCheckListener();
        checkListener.fragment = this;
        checkNow.setOnPreferenceClickListener(checkListener);
    }

    @Override
    public final jha a() {
        return titleHolder;
    }
}
