/*
 * Builds the developer settings screen from an XML layout, wiring a user-agent entry and a "fit
 * phone" switch. Choosing a user agent ends in applyUserAgent, which saves the preset and an
 * optional custom string to shared preferences, refreshes the entry's summary, and offers a
 * restart. Both applyUserAgent and updateUserAgentSummary compare the saved choice with the
 * "bare-user-agent-preset" and "bare-user-agent-custom" command-line switches. The restart prompt
 * and the "needs restart" summary appear only while these differ.
 */
package org.chromium.chrome.browser.tracing.settings;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import java.util.Objects;

import org.chromium.base.CommandLine;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.R;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import unnamed.BareSharedPrefs;
import unnamed.BareUserAgent;
import unnamed.RestartClickListener;
import unnamed.FitPhoneChangeListener;
import unnamed.SettingsPageParams;
import unnamed.PreferenceDataStoreFactory;
import unnamed.PreferencesLoader;
import unnamed.jha;
import unnamed.UserAgentClickListener;

public class DeveloperSettings extends ChromeBaseSettingsFragment {
    public static final SettingsPageParams FRAGMENT_INFO = new SettingsPageParams(DeveloperSettings.class.getName(), R.xml.bare_developer_settings, true);
    public final jha title = PreferenceDataStoreFactory.create("Developer options");

    @Override
    public final void M1(String rootKey, Bundle savedInstanceState) {
        // Preferences must be inflated before the key lookups below can find anything.
        PreferencesLoader.load(this, R.xml.bare_developer_settings);

        // The null checks let the screen still load when a layout leaves out one of these keys.
        Preference userAgent = (Preference)this.J1("user_agent");
        if (userAgent != null) {
            UserAgentClickListener clickListener = new UserAgentClickListener();
            // The listener gets a back-reference to this fragment.
            clickListener.settings = this;
            userAgent.setOnPreferenceClickListener(clickListener);
        }
        updateUserAgentSummary();

        ChromeSwitchPreference userAgentFitPhone = (ChromeSwitchPreference)this.J1("user_agent_fit_phone");
        if (userAgentFitPhone != null) {
            // The switch starts from the stored flag, or off when it was never written.
            userAgentFitPhone.X(BareSharedPrefs.prefs.getBoolean("Bare.UserAgent.FitPhone", false));
            userAgentFitPhone.setOnPreferenceChangeListener(new FitPhoneChangeListener());
        }
    }

    public final void applyUserAgent(String preset, String customStr) {
        SharedPreferencesManager prefs = ChromeSharedPreferences.getInstance();
        prefs.writeString("Bare.UserAgent.Preset", preset);
        // A null customStr keeps the previously stored custom string, while a non-null one is
        // saved trimmed.
        if (customStr != null) {
            prefs.writeString("Bare.UserAgent.Custom", customStr.trim());
        }
        // The summary is refreshed before the restart check, so it already shows the
        // pending-restart note.
        updateUserAgentSummary();

        // No restart is needed when the command line already carries the chosen user agent.
        String cmdLinePreset = Objects.toString(CommandLine.d.b("bare-user-agent-preset"), "");
        // Example: if preset and switch are both "custom", the stored custom is "abc" and the
        // switch is "abc", no dialog appears; with "abd" on the command line, it does.
        if (preset.equals(cmdLinePreset)) {
            if (!preset.equals("custom")) {
                return;
            }

            String cmdLineCustomStr = Objects.toString(CommandLine.d.b("bare-user-agent-custom"), "");
            if (BareUserAgent.getCustom().equals(cmdLineCustomStr)) {
                return;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.x1(), 2132084048);
        builder.setTitle(R.string.need_restart);
        builder.setPositiveButton(R.string.restart_app, new RestartClickListener());
        // A null listener makes "later" simply close the dialog.
        builder.setNegativeButton(R.string.restart_app_later, null);
        builder.show();
    }

    public final void updateUserAgentSummary() {
        Preference userAgent = (Preference)this.J1("user_agent");
        if (userAgent != null) {
            String preset = BareUserAgent.getPreset();
            String custom = BareUserAgent.getCustom();
            // Custom presets show their raw string, while other presets show the label resource
            // found by their index.
            String summary = preset.equals("custom")
                ? custom
                : K0(BareUserAgent.PRESET_RESOURCES[BareUserAgent.presetIndex(preset)]);

            String cmdLinePreset = Objects.toString(CommandLine.d.b("bare-user-agent-preset"), "");
            // Example: a saved "desktop" with no preset switch compares against "", so the summary
            // becomes the need-restart text.
            if (!preset.equals(cmdLinePreset)) {
                summary = L0(R.string.need_restart_summary, summary);
            } else if (preset.equals("custom")) {
                String cmdLineCustom = Objects.toString(CommandLine.d.b("bare-user-agent-custom"), "");
                if (!custom.equals(cmdLineCustom)) {
                    summary = L0(R.string.need_restart_summary, summary);
                }
            }
            userAgent.setSummary(summary);
        }
    }

    @Override
    public final String D() {
        return "developer";
    }

    @Override
    public final jha a() {
        return this.title;
    }
}
