/*
 * Exercises the automatic backup status page end to end over a temporary folder served as a
 * document tree. Most tests first call setUpBackups, which fills in the setup page's fields
 * directly and feeds its key callback so backups are on as a finished setup leaves them. They then
 * open the status page, click its rows by title, and read back BackupPrefs, the JobScheduler's
 * pending job and the files in the backup folder. Every UI step is followed by idling the main
 * looper so posted work lands before the next assertion.
 */
package org.chromium.chrome.browser.bare.backup;

import static org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragmentTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;

import org.chromium.chrome.browser.bare.settings.BareSecuritySettingsFragment;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;

import unnamed.BackupPrefs;
import unnamed.FragmentCallback;

@RunWith(RobolectricTestRunner.class)
public class BareAutoBackupFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Folder where backups are written; set by setUpBackups and read by files().
     */
    private File mBackups;
    /**
     * Backup rule handed to the setup page; a test may change it before calling setUpBackups.
     */
    private int mRule = 2;

    /** Sets automatic backup up as its setup page keeps it, over a test folder; returns the tree. */
    private Uri setUpBackups() {
        Uri tree = TestFolders.install(folder.getRoot());
        mBackups = TestFolders.file("primary:Download/BareBackup");
        // Flag 3 is read plus write permission, held as a persisted grant the way a picked
        // folder's would be.
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(tree, 3);
        BareAutoBackupSetupFragment setup = SettingsPages.open(BareAutoBackupSetupFragment.class, null);
        // Instead of stepping through the setup UI, the chosen folder, label and rule are written
        // straight onto the fragment, and the key callback is then fed bytes as if a key had been
        // kept.
        setup.folderUri = tree;
        setup.folderLabel = "BareBackup";
        setup.rule = mRule;
        setup.progressDialog = new AlertDialog.Builder(setup.requireContext()).create();
        FragmentCallback kept = new FragmentCallback();
        kept.fragment = setup;
        kept.onResult("CODE".getBytes(StandardCharsets.UTF_8));
        // Idling lets the work posted by the callback run, so backups are on when this returns.
        ShadowLooper.idleMainLooper();
        return tree;
    }

    private static BareAutoBackupFragment open() {
        BareAutoBackupFragment page = SettingsPages.open(BareAutoBackupFragment.class, null);
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static void click(BareAutoBackupFragment page, String title) {
        row(page.getPreferenceScreen(), title).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks a row of the latest dialog's list. */
    private static void choose(int position) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the row as if tapped, passing the position as the item id as well.
        dialog.getListView().performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns null when no backup job is pending, which tests use to check that the job was
     * cancelled.
     */
    private static JobInfo job() {
        return RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class)
                .getPendingJob(BareAutoBackupJobService.JOB_ID);
    }

    private String[] files() {
        String[] names = mBackups.list();
        // Directory listing order is not fixed, so the names are sorted before arrays are
        // compared.
        Arrays.sort(names);
        return names;
    }

    @Test
    public void whileOffThePageOffersTheSetup() {
        BareAutoBackupFragment page = open();
        PreferenceScreen screen = page.getPreferenceScreen();
        // While backups are off, the page shows just two rows, one of them the Turn on button.
        assertEquals(2, screen.getPreferenceCount());
        ((BareBackupButtonPreference) row(screen, "Turn on")).clickAction.run();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BareAutoBackupSetupFragment.class.getName(), next.getStringExtra(SettingsActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void statusErrorAndRetentionChoice() {
        setUpBackups();
        // 1700000000000 ms falls in November 2023 and 2048 bytes is 2 kB; the summary pattern
        // allows that size with or without a decimal, under either separator.
        BackupPrefs.prefs().edit().putLong("last_success_ms", 1700000000000L).putLong("last_size", 2048)
                .putString("last_error", "folder_gone").apply();
        BareAutoBackupFragment page = open();
        PreferenceScreen screen = page.getPreferenceScreen();
        assertTrue(String.valueOf(row(screen, "Last backup").getSummary()).matches(".*2023.*, 2[.,]?0? kB"));
        assertEquals("BareBackup", row(screen, "Backup folder").getSummary());
        assertEquals("The backup folder can't be reached. Choose it again.", row(screen, "Why backups aren't running").getSummary());
        click(page, "Why backups aren't running");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("folder", next.getBundleExtra(SettingsActivity.EXTRA_ARGS).getString("mode"));

        // With retention unset the summary reads The last 5 and the dialog's checked item is index
        // 3. Picking index 0 stores 1, which is shown as The latest only.
        assertEquals("The last 5", row(screen, "Backups kept").getSummary());
        click(page, "Backups kept");
        assertEquals(3, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
        choose(0);
        assertEquals(1, BackupPrefs.getRetention());
        assertEquals("The latest only", row(page.getPreferenceScreen(), "Backups kept").getSummary());
    }

    @Test
    public void moreOptionsFrequencyCookiesAndTurningOff() {
        setUpBackups();
        // Right after setup the scheduled job is one-off, not periodic.
        assertFalse(job().isPeriodic());
        BareAutoBackupFragment page = open();
        // The How often row is absent until More options is clicked.
        assertNull(row(page.getPreferenceScreen(), "How often"));
        click(page, "More options");
        assertEquals("When something changes", row(page.getPreferenceScreen(), "How often").getSummary());
        click(page, "How often");
        // Index 1 is Weekly, and the job becomes periodic every 7 days: 7 × 24 × 3,600,000 =
        // 604,800,000 ms.
        choose(1);
        assertEquals("Weekly", row(page.getPreferenceScreen(), "How often").getSummary());
        assertEquals(7 * 24 * 3600000L, job().getIntervalMillis());

        TwoStatePreference cookies = (TwoStatePreference) row(page.getPreferenceScreen(), "Back up sign-ins");
        assertTrue(cookies.isChecked());
        cookies.performClick();
        // Unticking sign-ins stores include_cookies as false; the read defaults to true, so a
        // missing key would fail this check.
        assertFalse(BackupPrefs.prefs().getBoolean("include_cookies", true));

        click(page, "Turn off automatic backup");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(BackupPrefs.isEnabled());
        assertNull(job());
        // Turning off cancels the job, leaves frequency reading 3, returns the page to its two-row
        // form and releases every persisted folder grant.
        assertEquals(3, BackupPrefs.getFrequency());
        assertEquals(2, page.getPreferenceScreen().getPreferenceCount());
        assertTrue(RuntimeEnvironment.getApplication().getContentResolver().getPersistedUriPermissions().isEmpty());
    }

    @Test
    public void aChangeOfAProfileSettingThatABackupHoldsSchedulesTheJob() {
        setUpBackups();
        // Cancelling every job first means any job seen afterwards came from the settings change.
        RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).cancelAll();
        ProfileManager.b().prefs.setString("dns_over_https.templates", "https://dns.example/dns-query");
        // Writing the profile pref directly schedules nothing; the click on the security page
        // below does, and it schedules a one-off job.
        assertNull(job());
        SettingsPages.open(BareSecuritySettingsFragment.class, null).findPreference("bare_sec_https").performClick();
        assertFalse(job().isPeriodic());
    }

    @Test
    public void backUpNowPutsTheFileInPlacePrunesAndRecords() throws Exception {
        setUpBackups();
        // Adds four dated backups for 1 to 4 January 2020 and an unrelated text file. With
        // retention 3, a new backup keeps 3 and 4 January, drops 1 and 2, and leaves notes.txt
        // alone.
        for (int day = 1; day <= 4; day++) new File(mBackups, "Bare backup 2020-01-0" + day + " 10-00.bare").createNewFile();
        new File(mBackups, "notes.txt").createNewFile();
        BackupPrefs.prefs().edit().putInt("retention", 3).apply();
        BareAutoBackupFragment page = open();
        click(page, "More options");
        click(page, "Back up now");

        SharedPreferences prefs = BackupPrefs.prefs();
        String written = prefs.getString("last_file", null);
        // Sorted, the new file's current date puts it after 2020-01-04, and notes.txt comes last
        // because lowercase letters sort after B.
        assertArrayEquals(new String[] {"Bare backup 2020-01-03 10-00.bare", "Bare backup 2020-01-04 10-00.bare",
                written, "notes.txt"}, files());
        byte[] backup = Files.readAllBytes(new File(mBackups, written).toPath());
        // The default rule 2 gives a full backup. Its size and success time are recorded, and the
        // in-progress marker is cleared.
        assertEquals("full", new JSONObject(new String(backup, StandardCharsets.UTF_8)).getString("kind"));
        assertEquals(backup.length, prefs.getLong("last_size", 0));
        assertEquals("none", prefs.getString("last_error", null));
        assertTrue(prefs.getLong("last_success_ms", 0) > 0);
        assertFalse(prefs.contains("in_progress_ms"));

        // Keeping only the latest writes one fixed name over the old file, and the dated ones go.
        Files.write(new File(mBackups, "Bare backup.bare").toPath(), "old".getBytes());
        prefs.edit().putInt("retention", 1).apply();
        // The fixed name's old content is overwritten: the recorded size equals that file's
        // length.
        click(page, "Back up now");
        assertArrayEquals(new String[] {"Bare backup.bare", "notes.txt"}, files());
        assertEquals(prefs.getLong("last_size", 0), new File(mBackups, "Bare backup.bare").length());
    }

    @Test
    public void theJobWritesADatedBackupOfTheChosenRule() throws Exception {
        // Set before setup so that the saved rule is 1.
        mRule = 1;
        setUpBackups();
        // The job service is created and started directly, with no parameters object.
        Robolectric.buildService(BareAutoBackupJobService.class).create().get().onStartJob(null);
        String[] written = files();
        // Expects exactly one file, named with a date made of digits, dashes and spaces.
        assertTrue(written[0], written.length == 1 && written[0].matches("Bare backup [-\\d ]+\\.bare"));
        byte[] backup = Files.readAllBytes(new File(mBackups, written[0]).toPath());
        JSONObject json = new JSONObject(new String(backup, StandardCharsets.UTF_8));
        // Rule 1 gives a settings backup that carries the secret field but no settings section.
        assertEquals("settings", json.getString("kind"));
        assertEquals("code", json.getString("secret"));
        assertFalse(json.has("settings"));
        assertTrue(BackupPrefs.prefs().getLong("last_success_ms", 0) > 0);
    }

    @Test
    public void backUpNowRecordsALostFolderGrantAndALostKey() throws Exception {
        Uri tree = setUpBackups();
        BareAutoBackupFragment page = open();
        click(page, "More options");
        // With the folder grant released, the backup records permission_lost and writes no file.
        RuntimeEnvironment.getApplication().getContentResolver().releasePersistableUriPermission(tree, 3);
        click(page, "Back up now");
        assertEquals("permission_lost", BackupPrefs.prefs().getString("last_error", null));
        assertEquals(0, files().length);

        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        // Deleting the key from the Android keystore makes the next backup record key_lost and
        // open the setup page.
        store.deleteEntry("bare_backup_key");
        click(page, "Back up now");
        assertEquals("key_lost", BackupPrefs.prefs().getString("last_error", null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BareAutoBackupSetupFragment.class.getName(), next.getStringExtra(SettingsActivity.EXTRA_FRAGMENT));
    }
}
