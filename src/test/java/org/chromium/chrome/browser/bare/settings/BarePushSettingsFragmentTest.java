/*
 * Checks how the push page builds its distributor list from installed apps with a receiver for the
 * register broadcast, leaving out this app and putting None first. It also checks how the page
 * drops a stored choice whose app is gone, and how picking a value stores or removes it.
 */
package org.chromium.chrome.browser.bare.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.IntentFilter;

import androidx.preference.ListPreference;

import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.BareSharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class BarePushSettingsFragmentTest {
    /** An app with a receiver of the register broadcast. */
    private static void installDistributor(String packageName, String label) {
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName receiver = new ComponentName(packageName, packageName + ".Register");
        // The label set here is the name the list shows for the app.
        pm.addReceiverIfNotPresent(receiver).nonLocalizedLabel = label;
        pm.addIntentFilterForReceiver(receiver, new IntentFilter("org.barebrowser.push.REGISTER"));
    }

    @Test
    public void listsOtherAppsThatAnswerTheRegisterBroadcastAndStoresTheChoice() {
        installDistributor("org.example.pusher", "Pusher");
        // This app also answers the broadcast, but must be left out of the list.
        installDistributor(RuntimeEnvironment.getApplication().getPackageName(), "Own");
        // An app that is no longer installed; opening the page must remove the stored key.
        BareSharedPrefs.prefs.edit().putString("Bare.Push.Distributor", "org.example.removed").apply();
        BarePushSettingsFragment page = SettingsPages.open(BarePushSettingsFragment.class, null);
        ListPreference distributor = page.findPreference("bare_push_distributor");
        assertArrayEquals(new CharSequence[] {"None", "Pusher"}, distributor.getEntries());
        // None has the empty value, and entries line up with entry values by index.
        assertArrayEquals(new CharSequence[] {"", "org.example.pusher"}, distributor.getEntryValues());
        assertFalse(BareSharedPrefs.prefs.contains("Bare.Push.Distributor"));
        assertEquals("None", distributor.getSummary());

        // As the list's dialog does it.
        if (distributor.callChangeListener("org.example.pusher")) distributor.setValue("org.example.pusher");
        assertEquals("org.example.pusher", BareSharedPrefs.prefs.getString("Bare.Push.Distributor", null));
        assertEquals("Pusher", distributor.getSummary());
        // Choosing None removes the key rather than storing an empty string.
        if (distributor.callChangeListener("")) distributor.setValue("");
        assertFalse(BareSharedPrefs.prefs.contains("Bare.Push.Distributor"));
    }
}
