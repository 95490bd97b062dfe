/*
 * Exercises restoring from a file, through the backup page's restore row and the restore page it
 * opens. backup() builds files as the manual backup writes them, and pick() feeds one through the
 * open-document picker and returns the restore page that opens next. Each test checks the page's
 * rows and what Restore writes back to the live prefs. The cases are a settings backup with its
 * DNS switch, a setting held back because it lowers protection, a full backup and a sealed
 * settings backup that both need a code, and a file that is not a backup. A final case sends a
 * receipt that waits for the history, then goes out signed on a transfer's control stream.
 */
package org.chromium.chrome.browser.bare.backup;

import static org.chromium.chrome.browser.bare.backup.BareDirectPagesTest.nextPage;
import static org.chromium.chrome.browser.bare.backup.BareDirectPagesTest.press;
import static org.chromium.chrome.browser.bare.backup.BareDirectPagesTest.row;
import static org.chromium.chrome.browser.bare.backup.BareDirectPagesTest.texts;
import static org.chromium.chrome.browser.bare.backup.BareDirectPagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import J.N;
import org.chromium.base.Callback;
import unnamed.BackupPrefs;
import unnamed.BareDirectTransfer;
import unnamed.BareSharedPrefs;
import unnamed.KeyHolder;
import unnamed.ShadowWifiDirect;
import unnamed.SignatureVerifier;

/** The backup page's restore row and the restore page, with files that the manual backup made. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowWifiDirect.class, ShadowWifiDirect.ShadowChannel.class})
public class BareBackupRestoreFragmentTest {
    /** A backup file as the manual backup's native side writes it: sealed with the code when given. */
    static byte[] backup(String code, String dnsHost) {
        // The one-element array lets the lambda store the bytes; file[0] is still null if the
        // callback has not run by the time the call returns.
        byte[][] file = new byte[1][];
        // A code is passed as its UTF-8 bytes, and the first flag is tied to whether a code was
        // given, so this helper only makes sealed full backups or plain settings backups.
        N.VOOOZZ(0, code == null ? null : code.getBytes(StandardCharsets.UTF_8), dnsHost,
                (Callback<byte[]>) bytes -> file[0] = bytes, code != null, false);
        return file[0];
    }

    /** Answers the file picker that the page opened with the file, and returns the page it opens. */
    static BareBackupRestoreFragment pick(Fragment page, byte[] file) {
        ShadowActivity activity = shadowOf(page.requireActivity());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri uri = Uri.parse("content://files/picked.bare");
        // The picked URI is backed by exactly the given bytes, so the page reads this file and
        // nothing else.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(file));
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The restore page opens in a new settings activity, which nextPage builds from the last
        // started intent.
        return nextPage();
    }

    static String dialogMessage() {
        // Runs queued work first so that a dialog posted by the page exists; String.valueOf turns
        // a missing message into the text "null" instead of throwing.
        ShadowLooper.idleMainLooper();
        return String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    @Test
    public void theBackupPageRestoresTheSwitchedOnPartsOfASettingsBackup() throws Exception {
        // The kept key, the frequency and a last success two hours back (2 * 3600000 ms) are what
        // the automatic backup's summary is built from below.
        BackupPrefs.prefs().edit().putString("key_blob", "sealed").putInt("frequency", 3)
                .putLong("last_success_ms", System.currentTimeMillis() - 2 * 3600000L).apply();
        // These values exist when the file is made and are removed or changed before the restore,
        // so their return proves the restore wrote them.
        BareSharedPrefs.prefs.edit().putString("Bare.UserAgent.Custom", "Agent/1").putInt("Chrome.Bare.LauncherIcon", 2)
                .putInt("Chrome.Toolbar.TopAnchored", 3).apply();
        ProfileManager.b().prefs.setString("dns_over_https.templates", "https://dns.example/dns-query");
        // The file is made after the prefs and the DNS template are set, with no code, so it is an
        // unsealed settings backup that carries the host.
        byte[] file = backup(null, "dns.example");

        // Settings, Backup: the automatic backup's status, and the restore row.
        SettingsPages.open(MainSettings.class, null).findPreference("bare_backup").performClick();
        BareBackupSettingsFragment page = nextPage();
        assertEquals("Weekly, last backup 2 hours ago", page.findPreference("bare_autobackup").getSummary());
        page.findPreference("bare_backup_restore").performClick();

        // Clearing the state only after the file exists, DNS template included, lets the checks
        // after Restore tell restored values from leftovers.
        BareSharedPrefs.prefs.edit().remove("Bare.UserAgent.Custom").putInt("Chrome.Bare.LauncherIcon", 0)
                .remove("Chrome.Toolbar.TopAnchored").apply();
        ProfileManager.b().prefs.setString("dns_over_https.templates", "");
        BareBackupRestoreFragment restore = pick(page, file);
        ShadowLooper.idleMainLooper();
        // The header line gives the kind, when the file was made, the version and the device, then
        // a settings count of 3, matching the three prefs seeded above; the first argument shows
        // the actual text if the match fails.
        assertTrue(texts(restore).get(0), texts(restore).get(0).matches("Settings backup \\| Made .+ with version 1\\.0 on robolectric\nSettings: 3"));
        ChromeSwitchPreference settings = (ChromeSwitchPreference) restore.sectionPrefs.get("settings");
        assertTrue(settings.isChecked() && settings.isEnabled());
        assertEquals("Browser settings", String.valueOf(settings.getSummary()));
        // The DNS server comes back only when its switch is turned on.
        assertEquals("Use dns.example for secure DNS", String.valueOf(restore.customDnsPref.getTitle()));
        // The DNS switch starts off, and clicking it turns it on, so the template is written back.
        restore.customDnsPref.performClick();
        // press runs the button's action directly and then the looper, so the restore has finished
        // before the checks that follow.
        press(restore, "Restore");

        assertEquals("Agent/1", BareSharedPrefs.prefs.getString("Bare.UserAgent.Custom", null));
        assertEquals(2, BareSharedPrefs.prefs.getInt("Chrome.Bare.LauncherIcon", 0));
        // The address bar's place, a number as the wizard stores it, comes back as one.
        assertEquals(3, BareSharedPrefs.prefs.getInt("Chrome.Toolbar.TopAnchored", 0));
        assertEquals("https://dns.example/dns-query", ProfileManager.b().prefs.getString("dns_over_https.templates"));
        // After the restore the screen holds a result row, a count row and Done; "null" stands
        // where a row has no title or no summary.
        assertEquals("[Restored | null, null | 3 settings restored, Done | null]", texts(restore).toString());
    }

    @Test
    public void aSettingThatLowersProtectionIsHeldBackWhileItsSwitchIsOff() {
        // HTTPS-only mode is off when the file is made and on at restore time, so restoring it
        // would lower protection.
        ProfileManager.b().prefs.setBoolean("https_only_mode_enabled", false);
        byte[] file = backup(null, "");
        ProfileManager.b().prefs.setBoolean("https_only_mode_enabled", true);
        BareBackupSettingsFragment page = SettingsPages.open(BareBackupSettingsFragment.class, null);
        page.findPreference("bare_backup_restore").performClick();
        BareBackupRestoreFragment restore = pick(page, file);
        ShadowLooper.idleMainLooper();
        // Such a setting is offered behind its own switch, which starts unchecked, and the
        // switch's summary names the setting.
        assertEquals("Restore them too: HTTPS-only mode off", String.valueOf(restore.homepagePref.getSummary()));
        assertFalse(restore.homepagePref.isChecked());
        press(restore, "Restore");
        // With the switch left off, the live value stays true and the result reports the one
        // setting that was held back.
        assertTrue(ProfileManager.b().prefs.getBoolean("https_only_mode_enabled"));
        assertTrue(texts(restore).toString(), texts(restore).contains("null | 1 settings held back"));
    }

    @Test
    public void aFullBackupOpensOnlyWithItsCode() {
        BareSharedPrefs.prefs.edit().putString("Bare.UserAgent.Preset", "desktop").apply();
        // The code has the four-by-four shape that the create page shows.
        byte[] file = backup("ABCD-EFGH-JKLM-NPQR", "");
        BareBackupSettingsFragment page = SettingsPages.open(BareBackupSettingsFragment.class, null);
        page.findPreference("bare_backup_restore").performClick();
        BareBackupRestoreFragment restore = pick(page, file);
        assertTrue(texts(restore).get(0).startsWith("Full backup | "));

        press(restore, "Enter the backup code");
        AlertDialog entry = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = (EditText) ((FrameLayout) shadowOf(entry).getView()).getChildAt(0);
        // Only the last group differs, and the page answers with an error dialog instead of
        // opening the backup.
        field.setText("ABCD-EFGH-JKLM-XXXX");
        entry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("The code is wrong.", dialogMessage());

        press(restore, "Enter the backup code");
        entry = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((FrameLayout) shadowOf(entry).getView()).getChildAt(0)).setText(" ABCD-EFGH-JKLM-NPQR ");
        entry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Once the file opens, the "enter" row is gone and the settings section is listed.
        assertEquals(null, restore.getPreferenceScreen().findPreference("enter"));
        assertTrue(restore.sectionPrefs.containsKey("settings"));
    }

    @Test
    public void aSealedSettingsBackupAsksForItsCode() {
        BareSharedPrefs.prefs.edit().putString("Bare.UserAgent.Preset", "desktop").apply();
        // A settings backup as the automatic backup writes it: sealed with the kept code.
        byte[][] file = new byte[1][];
        // A code with the first flag false gives a settings backup that is still sealed, a case
        // backup() can't make because it ties that flag to the code.
        N.VOOOZZ(0, "CODE".getBytes(StandardCharsets.UTF_8), "", (Callback<byte[]>) bytes -> file[0] = bytes, false, false);
        BareBackupSettingsFragment page = SettingsPages.open(BareBackupSettingsFragment.class, null);
        page.findPreference("bare_backup_restore").performClick();
        BareBackupRestoreFragment restore = pick(page, file[0]);
        assertTrue(texts(restore).get(0).startsWith("Settings backup | "));
        press(restore, "Enter the backup code");
        AlertDialog entry = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((FrameLayout) shadowOf(entry).getView()).getChildAt(0)).setText("CODE");
        entry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(restore.sectionPrefs.containsKey("settings"));
    }

    @Test
    public void aFileThatIsNoBackupShowsItsError() {
        BareBackupSettingsFragment page = SettingsPages.open(BareBackupSettingsFragment.class, null);
        page.findPreference("bare_backup_restore").performClick();
        // Plain text can't be read as a backup, so the page reports it in a dialog.
        pick(page, "just text".getBytes(StandardCharsets.UTF_8));
        assertEquals("This file isn't a backup of this browser.", dialogMessage());
    }

    @Test
    public void aReceiptWaitsForTheHistoryThenGoesOutSigned() throws Exception {
        BareBackupRestoreFragment restore = SettingsPages.open(BareBackupRestoreFragment.class, null);
        // The transfer is wired by hand, with an in-memory control stream, a fresh key holder and
        // connected set, so no peer device is needed.
        BareDirectTransfer transfer = BareDirectTransfer.start(false);
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        transfer.controlStream = new DataOutputStream(sent);
        transfer.keyHolder = new KeyHolder();
        transfer.connected = true;
        // The public key of the holder's certificate is kept to check the signature at the end.
        byte[] key = transfer.keyHolder.certificate().getPublicKey().getEncoded();
        // The reply reports 5 history entries and carries a receipt, so the page holds the receipt
        // back until the history is written.
        restore.sendReceiptWhenWritten(transfer, new JSONObject("{\"history\":5,\"receipt\":{\"history\":5}}"));
        assertTrue(texts(restore).contains("null | The other device hears what was restored once the history is written."));
        // Nothing has gone out yet while the history is pending.
        assertEquals(0, sent.size());

        // Moving the main looper 11 seconds on lets the delayed step run; waitFor then polls,
        // because the write can finish on another thread.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        waitFor(() -> sent.size() > 0);
        DataInputStream frame = new DataInputStream(new ByteArrayInputStream(sent.toByteArray()));
        // The frame is one type byte, 10 here, then a big-endian int length, then that many bytes
        // of UTF-8 JSON.
        assertEquals(10, frame.readUnsignedByte());
        byte[] payload = new byte[frame.readInt()];
        frame.readFully(payload);
        JSONObject envelope = new JSONObject(new String(payload, StandardCharsets.UTF_8));
        String receipt = envelope.getString("receipt");
        assertEquals(5, new JSONObject(receipt).getInt("history"));
        // The signature is base64 without line wraps, made over the receipt string's UTF-8 bytes
        // with the key holder's key.
        assertTrue(SignatureVerifier.verify(key, receipt.getBytes(StandardCharsets.UTF_8),
                Base64.decode(envelope.getString("signature"), Base64.NO_WRAP)));
        assertTrue(transfer.receiptSent);
        // Then the receiving side ends.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(transfer.ended);
    }
}
