/*
 * Drives the create-backup settings page under Robolectric and checks both what it shows and what
 * it writes. open() seeds a DNS-over-HTTPS template before building the page, so the DNS switch
 * has a host to show. Each test then clicks the kind rows, switches or primary button and checks
 * switch visibility or the saved file. saved() is the shared end of the save path: it answers the
 * create-document picker with a content URI backed by an in-memory stream and parses the JSON the
 * page wrote there.
 */
package org.chromium.chrome.browser.bare.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Set;

import unnamed.BareSharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class BareBackupCreateFragmentTest {
    private static BareBackupCreateFragment open() {
        // The template is set before the page is built, so the page reads it while building; the
        // summary checked later is "dns.example", the host part of this URL.
        ProfileManager.b().prefs.setString("dns_over_https.templates", "https://dns.example/dns-query");
        return SettingsPages.open(BareBackupCreateFragment.class, null);
    }

    /** Answers the file picker that save opened with a file, and returns what was written to it. */
    private static JSONObject saved(BareBackupCreateFragment page) throws Exception {
        // Runs pending main-looper tasks first, so any picker launch queued by the Save click has
        // happened before the started intent is read.
        ShadowLooper.idleMainLooper();
        ShadowActivity activity = shadowOf(page.requireActivity());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        // The suggested name must be "Bare backup " followed only by digits, dashes and spaces,
        // ending in ".bare".
        assertTrue(picker.intent.getStringExtra(Intent.EXTRA_TITLE).matches("Bare backup [-0-9 ]+\\.bare"));
        Uri file = Uri.parse("content://files/backup.bare");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Registering the stream for this URI makes the page's write through the content resolver
        // land in out, where the test can read it back.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(file, out);
        // Returning RESULT_OK with the URI as data plays the user picking a file, and the page
        // then writes the backup to it.
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
        // The write and its toast can be posted work, so the looper runs again before either is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals("Backup saved", ShadowToast.getTextOfLatestToast());
        return new JSONObject(out.toString("UTF-8"));
    }

    @Test
    public void kindSelectorDecidesTheSwitchesAndNotifiesOnlyOnAChange() {
        BareBackupCreateFragment page = open();
        // The manual kind is the default: only the DNS switch shows, with the template's host as
        // its summary, and the lock notice is hidden.
        assertFalse(page.kindPreference.selected);
        assertTrue(page.includeDnsSwitch.isVisible());
        assertEquals("dns.example", page.includeDnsSwitch.getSummary());
        assertFalse(page.includeSessionsSwitch.isVisible());
        assertFalse(page.noLockText.isVisible());

        // Selecting batch hides the DNS switch and shows a checked sessions switch; the lock
        // notice shows because the shadow keyguard reports no secure lock unless told otherwise.
        page.requireView().findViewById(R.id.bare_backup_kind_batch_row).performClick();
        assertTrue(page.kindPreference.selected);
        assertFalse(page.includeDnsSwitch.isVisible());
        assertTrue(page.includeSessionsSwitch.isChecked());
        assertTrue(page.includeSessionsSwitch.isVisible());
        assertTrue(page.noLockText.isVisible());

        // The same selection again tells nobody, so the switches are left as they are.
        page.includeSessionsSwitch.setVisible(false);
        page.kindPreference.setSelected(true);
        assertFalse(page.includeSessionsSwitch.isVisible());

        // With a screen lock there is no notice.
        shadowOf((KeyguardManager) page.requireContext().getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        // Selecting manual and then batch again is needed because reselecting batch alone would
        // not notify, so the lock check would not rerun.
        page.requireView().findViewById(R.id.bare_backup_kind_manual).performClick();
        page.requireView().findViewById(R.id.bare_backup_kind_batch).performClick();
        assertFalse(page.noLockText.isVisible());
    }

    @Test
    public void saveWritesABackupOfTheChosenPrefs() throws Exception {
        // Five prefs are seeded but four entries are expected below, because "Other.Pref" is not
        // among the keys the page backs up.
        BareSharedPrefs.prefs.edit().putString("Bare.UserAgent.Preset", "desktop").putBoolean("Bare.UserAgent.FitPhone", true)
                .putInt("Chrome.Bare.LauncherIcon", 2).putStringSet("Bare.AppMenu.HiddenItems", Set.of("share"))
                .putString("Other.Pref", "kept out").apply();
        BareBackupCreateFragment page = open();
        // Clicking the DNS switch turns it on, which is what puts custom_dns_host into the file.
        page.includeDnsSwitch.performClick();
        page.requireView().findViewById(R.id.button_primary).performClick();

        JSONObject backup = saved(page);
        assertEquals("settings", backup.getString("kind"));
        assertEquals("dns.example", backup.getString("custom_dns_host"));
        JSONArray settings = backup.getJSONArray("settings");
        // The settings array and the contents count must agree; here both are 4.
        assertEquals(4, settings.length());
        assertEquals(4, backup.getJSONObject("contents").getInt("settings"));
        // Entries come in a fixed order, since index 2 is always the preset here; each is written
        // with key, kind and value in that order, and the string set at index 3 comes out as a
        // JSON array string.
        assertEquals("{\"key\":\"Bare.UserAgent.Preset\",\"kind\":2,\"value\":\"desktop\"}", settings.getString(2));
        assertEquals("[\"share\"]", settings.getJSONObject(3).getString("value"));
    }

    @Test
    public void batchBackupShowsItsCodeAndIsSealedWithIt() throws Exception {
        BareSharedPrefs.prefs.edit().putString("Bare.UserAgent.Preset", "desktop").apply();
        BareBackupCreateFragment page = open();
        // With batch chosen, Save shows a code dialog first, and the picker opens only after the
        // dialog is confirmed.
        page.requireView().findViewById(R.id.bare_backup_kind_batch_row).performClick();
        page.requireView().findViewById(R.id.button_primary).performClick();

        AlertDialog code = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = shadowOf(code).getMessage().toString();
        // The code is four dash-joined groups of four characters from A-Z and 2-9, followed on the
        // next line by text that mentions 60 minutes.
        assertTrue(message.matches("(?s)[A-Z2-9]{4}(-[A-Z2-9]{4}){3}\n.*60 minutes.*"));
        code.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        JSONObject backup = saved(page);
        assertEquals("full", backup.getString("kind"));
        // A full backup carries no settings array or DNS host in the clear: its content is the
        // long "sealed" string, and "secret" names the code as what seals it.
        assertEquals("code", backup.getString("secret"));
        assertTrue(backup.getBoolean("sessions"));
        assertFalse(backup.has("settings"));
        assertFalse(backup.has("custom_dns_host"));
        assertTrue(backup.getString("sealed").length() > 40);
        // The code's bytes are wiped once the backup is saved.
        assertEquals(null, page.passphraseBytes);
    }
}
