/*
 * Checks the translate settings page: the target language list is sorted by name and stores the
 * chosen code, and the API key row stores what is typed in its dialog but only says whether a key
 * is set. Turning page translation on turns the own-server switch and its pref off.
 */
package org.chromium.chrome.browser.bare.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BareSharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class BareTranslateSettingsFragmentTest {
    /** Types text into the latest edit dialog and presses OK; returns the dialog's title. */
    private static CharSequence enter(String text) {
        // Lets the dialog opened by the click show before it is read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is expected to hold the text field as its first child.
        EditText field = (EditText) ((ViewGroup) Shadows.shadowOf(dialog).getView()).getChildAt(0);
        field.setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's queued work so the pref and summary are updated before the caller
        // checks them.
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(dialog).getTitle();
    }

    @Test
    public void targetLanguagesAreInNameOrderAndTheChoiceIsStored() {
        BareTranslateSettingsFragment page = SettingsPages.open(BareTranslateSettingsFragment.class, null);
        ListPreference target = page.findPreference("bare_translate_target");
        CharSequence[] names = target.getEntries();
        for (int i = 1; i < names.length; i++) {
            // Requiring compareTo below zero also rules out two equal names next to each other.
            assertTrue(names[i - 1] + " before " + names[i], names[i - 1].toString().compareTo(names[i].toString()) < 0);
        }
        // Entries pair the language name with its code in brackets.
        assertEquals("Deutsch (de)", names[target.findIndexOfValue("de")]);

        // As the list's dialog does it.
        if (target.callChangeListener("de")) target.setValue("de");
        assertEquals("de", BareSharedPrefs.prefs.getString("Bare.Translate.Target", null));
        assertEquals("Deutsch (de)", target.getSummary());
    }

    @Test
    public void apiKeyIsStoredButNotShown() {
        BareTranslateSettingsFragment page = SettingsPages.open(BareTranslateSettingsFragment.class, null);
        Preference key = page.findPreference("bare_translate_key");
        assertEquals(page.getString(R.string.bare_translate_key_unset), key.getSummary());
        key.performClick();
        // The returned title confirms that the key dialog was the one filled in.
        assertEquals(page.getString(R.string.bare_translate_key_title), enter("secret"));
        assertEquals("secret", BareSharedPrefs.prefs.getString("Bare.Translate.ApiKey", null));
        // The summary changes to the "set" text and never shows the key itself.
        assertEquals(page.getString(R.string.bare_translate_key_set), key.getSummary());
    }

    @Test
    public void pageTranslationTurnsTheOwnServerOff() {
        BareSharedPrefs.prefs.edit().putBoolean("Bare.Translate.OwnServer", true).apply();
        BareTranslateSettingsFragment page = SettingsPages.open(BareTranslateSettingsFragment.class, null);
        TwoStatePreference own = page.findPreference("bare_translate_own_enabled");
        assertTrue(own.isChecked());
        ((Preference) page.findPreference("bare_translate_enabled")).performClick();
        assertTrue(BareSharedPrefs.prefs.getBoolean("Bare.Translate.PageTranslation", false));
        // Turning page translation on also writes false for the own server and unchecks its switch
        // on the open page.
        assertFalse(BareSharedPrefs.prefs.getBoolean("Bare.Translate.OwnServer", true));
        assertFalse(own.isChecked());
    }
}
