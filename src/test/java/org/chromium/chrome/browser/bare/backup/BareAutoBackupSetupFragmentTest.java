/*
 * Walks the backup setup page through its steps by running button actions directly, answering the
 * folder picker with a test tree, and reading the key-code dialog. The first test follows the full
 * path from the rule choice to the saved settings and the status page. The second enters in folder
 * mode and checks that an unreachable folder and an empty kept key are each refused without
 * turning backups on. The row helper here is shared with the status page tests.
 */
package org.chromium.chrome.browser.bare.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;

import unnamed.BackupPrefs;
import unnamed.FragmentCallback;
import unnamed.RadioPreference;

@RunWith(RobolectricTestRunner.class)
public class BareAutoBackupSetupFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The row of the page's screen with this title. */
    static Preference row(PreferenceScreen screen, String title) {
        // Searches only the screen's top-level rows and returns the first whose title text
        // matches. It returns null when none does, which tests use to assert that a row is absent.
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (title.equals(String.valueOf(screen.getPreference(i).getTitle()))) return screen.getPreference(i);
        }
        return null;
    }

    private static void press(BareAutoBackupSetupFragment page, String button) {
        ((BareBackupButtonPreference) row(page.getPreferenceScreen(), button)).clickAction.run();
        ShadowLooper.idleMainLooper();
    }

    /** Answers the folder picker that the page opened with the tree. */
    private static void pick(BareAutoBackupSetupFragment page, Uri tree) {
        ShadowActivity activity = shadowOf(page.requireActivity());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        // The page must have asked for a document tree; the result returns the tree as its data
        // with RESULT_OK.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void setupKeepsTheRuleTheFolderAndTheCodeSealedAndShowsTheSummary() {
        Uri tree = TestFolders.install(folder.getRoot());
        BareAutoBackupSetupFragment page = SettingsPages.open(BareAutoBackupSetupFragment.class, null);
        RadioPreference everything = (RadioPreference) row(page.getPreferenceScreen(), "Everything");
        RadioPreference recommended = (RadioPreference) row(page.getPreferenceScreen(), "Settings and browsing data");
        // The recommended rule starts selected, and choosing Everything clears it, so the options
        // act as one radio group.
        assertTrue(recommended.isChecked());
        everything.performClick();
        assertTrue(everything.isChecked());
        assertFalse(recommended.isChecked());

        press(page, "Continue");
        // After the first Continue the default folder path is offered; the second Continue opens
        // the picker.
        assertNotNull(row(page.getPreferenceScreen(), "Download/BareBackup"));
        press(page, "Continue");
        pick(page, tree);
        assertEquals(tree, page.folderUri);
        assertNotNull(row(page.getPreferenceScreen(), "BareBackup"));

        press(page, "Continue");
        press(page, "Show my code");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The code is the first line of the dialog message.
        String code = shadowOf(dialog).getMessage().toString().split("\n")[0];
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        SharedPreferences prefs = BackupPrefs.prefs();
        // Everything is saved as rule 3.
        assertEquals(3, prefs.getInt("rule", 0));
        assertEquals(tree.toString(), prefs.getString("folder_uri", null));
        assertEquals("BareBackup", prefs.getString("folder_label", null));
        assertEquals("code", prefs.getString("secret_kind", null));
        assertEquals("none", prefs.getString("last_error", null));
        assertFalse(prefs.getBoolean("sessions_ok", true));
        // The stored key blob must not hold the code as plain text, yet requestKey gives back its
        // exact UTF-8 bytes.
        assertFalse(prefs.getString("key_blob", "").contains(code));
        Object[] key = new Object[1];
        BackupPrefs.requestKey(result -> key[0] = result);
        assertArrayEquals(code.getBytes(StandardCharsets.UTF_8), (byte[]) key[0]);
        // The summary marks the chosen rule and folder with a check mark followed by two spaces.
        assertNotNull(row(page.getPreferenceScreen(), "\u2713  Everything"));
        assertNotNull(row(page.getPreferenceScreen(), "\u2713  BareBackup"));

        press(page, "Backup settings");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BareAutoBackupFragment.class.getName(), next.getStringExtra(SettingsActivity.EXTRA_FRAGMENT));
        BareAutoBackupFragment status = SettingsPages.open(BareAutoBackupFragment.class, null);
        // A freshly opened status page shows Never for the last backup.
        assertEquals("Never", row(status.getPreferenceScreen(), "Last backup").getSummary());
        assertEquals("BareBackup", row(status.getPreferenceScreen(), "Backup folder").getSummary());
    }

    @Test
    public void aFolderThatCantBeReachedAndAKeyThatCantBeKeptAreRefused() {
        Uri tree = TestFolders.install(folder.getRoot());
        Bundle args = new Bundle();
        args.putString("mode", "folder");
        BareAutoBackupSetupFragment page = SettingsPages.open(BareAutoBackupSetupFragment.class, args);
        press(page, "Continue");
        pick(page, DocumentsContract.buildTreeDocumentUri(TestFolders.AUTHORITY, "primary:Download/Gone"));
        // A tree for Download/Gone is refused: folderUri stays null, a retry row appears and the
        // status text explains why.
        assertNull(page.folderUri);
        assertNotNull(row(page.getPreferenceScreen(), "Choose another folder"));
        assertEquals("The backup folder can't be reached. Choose it again.", page.statusText);

        page.folderUri = tree;
        // Jumps straight to step 3 with a usable folder so that the key step is tested on its own.
        page.step = 3;
        FragmentCallback kept = new FragmentCallback();
        kept.fragment = page;
        page.progressDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty byte array as the kept key is refused: an error dialog shows, backups stay off
        // and the page stays on step 3.
        kept.onResult(new byte[0]);
        ShadowLooper.idleMainLooper();
        assertEquals("The backup key couldn't be kept. Try again.",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(BackupPrefs.isEnabled());
        assertEquals(3, page.step);
    }
}
