/*
 * Builds the push settings page around one list of distributors gathered when the screen is built.
 * The list always starts with a none entry whose value is the empty string. It is followed by
 * every other app's broadcast receiver for the register action, labelled by name or package. A
 * stored choice that is no longer offered is removed and replaced by none, and the label and value
 * lists are handed to DistributorListener.
 */
package org.chromium.chrome.browser.bare.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.preference.ListPreference;

import java.util.ArrayList;
import java.util.HashMap;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

import unnamed.PushTokens;
import unnamed.SettingsPageParams;
import unnamed.DistributorListener;
import unnamed.BareSharedPrefs;
import unnamed.jha;
import unnamed.PreferenceDataStoreFactory;
import unnamed.PreferencesLoader;

/** Push settings fragment. */
public class BarePushSettingsFragment extends ChromeBaseSettingsFragment {
    public static final SettingsPageParams settingsInfo = new SettingsPageParams(BarePushSettingsFragment.class.getName(), R.xml.bare_push_preferences, true);
    public final jha titleHolder = PreferenceDataStoreFactory.create();

    @Override
    public final String D() {
        return "bare_push";
    }

    @Override
    public final void M1(String str, Bundle bundle) {
        Context context = x1();

        titleHolder.set(F0().getString(org.chromium.chrome.R.string.push_title));
        PreferencesLoader.load(this, R.xml.bare_push_preferences);

        ListPreference distributor = (ListPreference) J1("bare_push_distributor");
        // The list does not save itself; its value comes from the Bare.Push.Distributor key below.
        distributor.setPersistent(false);

        PackageManager pm = context.getPackageManager();
        ArrayList<CharSequence> labels = new ArrayList<>();
        ArrayList<CharSequence> values = new ArrayList<>();
        labels.add(K0(R.string.bare_push_distributor_none));
        values.add("");

        // Reading the field makes sure PushTokens is initialized.
        HashMap tokens = PushTokens.tokens;
        // Receivers of the register action from other apps are the available distributors.
        ArrayList<ResolveInfo> receivers = new ArrayList<>();
        for (ResolveInfo ri : pm.queryBroadcastReceivers(new Intent("org.barebrowser.push.REGISTER"), 0)) {
            // Skips receivers without activityInfo and those in this app's own package.
            if (ri.activityInfo != null && !context.getPackageName().equals(ri.activityInfo.packageName)) {
                receivers.add(ri);
            }
        }

        for (ResolveInfo ri : receivers) {
            CharSequence label = ri.loadLabel(pm);
            // Falls back to the package name when no label loads.
            if (label == null)
                label = ri.activityInfo.packageName;
            labels.add(label);
            values.add(ri.activityInfo.packageName);
        }
        // labels and values stay index-aligned, with the none entry at index 0.
        distributor.setEntries(labels.toArray(new CharSequence[0]));
        distributor.setEntryValues(values.toArray(new CharSequence[0]));

        String stored =
                BareSharedPrefs.prefs.getString("Bare.Push.Distributor", "");
        // If the stored package was uninstalled, it is missing from values, so the key is removed
        // and the list shows none.
        if (!values.contains(stored)) {
            // The stored distributor is no longer available.
            ChromeSharedPreferences.getInstance().removeKey("Bare.Push.Distributor");
            stored = "";
        }
        distributor.setValue(stored);
        // Shows the label of the selected entry, which is the none label after a reset.
        distributor.setSummary(distributor.getEntry());

        DistributorListener listener = new DistributorListener();
        // The listener receives these same list objects, not copies.
        listener.values = values;
        listener.labels = labels;
        distributor.setOnPreferenceChangeListener(listener);
    }

    @Override
    public final jha a() {
        return titleHolder;
    }
}
