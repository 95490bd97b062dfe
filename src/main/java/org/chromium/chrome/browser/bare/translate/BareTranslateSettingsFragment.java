/*
 * Builds the translation settings screen. M1 loads the layout, seeds two switches from shared
 * preferences, attaches tagged listeners and fills the target-language list from
 * TranslateLanguages.languageCodes. The server and key entries open text dialogs through
 * showEditDialog, whose OK button hands the EditText and a given listener to BareDialogOkListener.
 * updateSwitches and updateTranslateSummaries re-read the stored values and rewrite the switch
 * states and summaries, so they can refresh the screen after an edit.
 */
package org.chromium.chrome.browser.bare.translate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.util.List;
import java.util.Locale;

import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import unnamed.TranslateUtils;
import unnamed.TranslateLanguages;
import unnamed.SettingsPageParams;
import unnamed.BareTranslateToggleListener;
import unnamed.TranslatePreferenceChangeListener;
import unnamed.BareSharedPrefs;
import unnamed.BareTextPrefListener;
import unnamed.BareDialogOkListener;
import unnamed.jha;
import unnamed.PreferenceDataStoreFactory;
import unnamed.PreferencesLoader;

public class BareTranslateSettingsFragment extends ChromeBaseSettingsFragment {
    public static final SettingsPageParams PAGE_PARAMS =
            new SettingsPageParams(
                    BareTranslateSettingsFragment.class.getName(),
                    2132279318,
                    true);

    public final jha pageTitle = PreferenceDataStoreFactory.create();

    @Override
    public final String D() {
        return "bare_translate";
    }

    @Override
    public final void M1(String s, Bundle bundle) {
        pageTitle.set(F0().getString(2132019165));
        PreferencesLoader.load(this, 2132279318);

        ChromeSwitchPreference enabledPref =
                (ChromeSwitchPreference) J1("bare_translate_enabled");
        // The page-translation switch is the only one routed through BareTranslateToggleListener:
        // it becomes the target of a tag-4 change listener. The other change listeners target this
        // fragment directly.
        BareTranslateToggleListener toggleListener = new BareTranslateToggleListener();
        toggleListener.fragment = this;
        SharedPreferences prefs = BareSharedPrefs.prefs;
        enabledPref.X(prefs.getBoolean("Bare.Translate.PageTranslation", false));
        TranslatePreferenceChangeListener enabledListener =
                new TranslatePreferenceChangeListener((byte) 4);
        enabledListener.target = toggleListener;
        enabledPref.setOnPreferenceChangeListener(enabledListener);

        ChromeSwitchPreference ownServerPref =
                (ChromeSwitchPreference) J1("bare_translate_own_enabled");
        ownServerPref.X(prefs.getBoolean("Bare.Translate.OwnServer", false));
        TranslatePreferenceChangeListener ownServerListener =
                new TranslatePreferenceChangeListener((byte) 0);
        ownServerListener.target = this;
        ownServerPref.setOnPreferenceChangeListener(ownServerListener);

        Preference serverPref = J1("bare_translate_server");
        // Server and key use click listeners with tags 0 and 1 rather than change listeners, since
        // their values are edited in a dialog.
        BareTextPrefListener serverListener = new BareTextPrefListener((byte) 0);
        serverListener.target = this;
        serverPref.setOnPreferenceClickListener(serverListener);

        Preference keyPref = J1("bare_translate_key");
        BareTextPrefListener keyListener = new BareTextPrefListener((byte) 1);
        keyListener.target = this;
        keyPref.setOnPreferenceClickListener(keyListener);

        ListPreference targetPref = (ListPreference) J1("bare_translate_target");
        // Non-persistent; the shown value comes from TranslateLanguages.getTargetLanguage()
        // instead.
        targetPref.setPersistent(false);

        List<?> codes = TranslateLanguages.languageCodes;
        CharSequence[] entries = new CharSequence[codes.size()];
        CharSequence[] values = new CharSequence[codes.size()];
        // Each entry shows the language name in that language itself, followed by the code. For
        // example, "fr" becomes "français (fr)" with the value "fr".
        for (int i = 0; i < codes.size(); i++) {
            String code = (String) codes.get(i);
            Locale locale = Locale.forLanguageTag(code);
            entries[i] = locale.getDisplayLanguage(locale) + " (" + code + ")";
            values[i] = code;
        }
        targetPref.setEntries(entries);
        targetPref.setEntryValues(values);
        // If the stored target matches no code, no entry is selected and the target summary set
        // later by getEntry is null.
        targetPref.setValue(TranslateLanguages.getTargetLanguage());
        TranslatePreferenceChangeListener targetListener =
                new TranslatePreferenceChangeListener((byte) 1);
        targetListener.target = this;
        targetPref.setOnPreferenceChangeListener(targetListener);

        updateTranslateSummaries();
    }

    /**
     * Builds a single-line text field inside a padded container and shows it in an OK/Cancel
     * dialog.
     */
    public final void showEditDialog(
            int titleResId,
            int hintResId,
            String currentValue,
            int inputType,
            TranslatePreferenceChangeListener listener) {
        Context context = x1();
        EditText editText = new EditText(context);
        // OR-ing in TYPE_CLASS_TEXT keeps the class bits text; for example,
        // TYPE_TEXT_VARIATION_PASSWORD (0x80) becomes 0x81.
        editText.setInputType(inputType | InputType.TYPE_CLASS_TEXT);
        editText.setHint(hintResId);
        editText.setText(currentValue);
        editText.setSingleLine(true);

        FrameLayout container = new FrameLayout(context);
        // Padding is 20dp converted to pixels. At density 2.0 that gives 40px on the sides, 20px
        // on top and none at the bottom.
        int horizontalPadding = Math.round(
                context.getResources().getDisplayMetrics().density * 20.0F);
        container.setPadding(
                horizontalPadding,
                horizontalPadding / 2,
                horizontalPadding,
                0);
        container.addView(editText);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132084048)
                .setTitle(titleResId)
                .setView(container);
        // Only OK acts on the input. Cancel has a null listener, so it just closes the dialog.
        BareDialogOkListener okListener = new BareDialogOkListener();
        okListener.listener = listener;
        okListener.editText = editText;
        builder.setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Each switch is updated only if its lookup succeeds, using the same keys and false defaults
     * as M1.
     */
    public final void updateSwitches() {
        ChromeSwitchPreference enabledPref =
                (ChromeSwitchPreference) J1("bare_translate_enabled");
        ChromeSwitchPreference ownServerPref =
                (ChromeSwitchPreference) J1("bare_translate_own_enabled");
        if (enabledPref != null) {
            enabledPref.X(
                    BareSharedPrefs.prefs.getBoolean(
                            "Bare.Translate.PageTranslation", false));
        }
        if (ownServerPref != null) {
            ownServerPref.X(
                    BareSharedPrefs.prefs.getBoolean(
                            "Bare.Translate.OwnServer", false));
        }
    }

    /**
     * Does nothing unless all three preferences are found.
     */
    public final void updateTranslateSummaries() {
        Preference serverPref = J1("bare_translate_server");
        Preference keyPref = J1("bare_translate_key");
        ListPreference targetPref = (ListPreference) J1("bare_translate_target");
        if (serverPref == null || keyPref == null || targetPref == null) {
            return;
        }

        String serverUrl = TranslateLanguages.getServerUrl();
        // There are three cases. An empty URL gets a fixed string. A URL that fails
        // TranslateUtils.isSecureOrLocalUrl gets a string built with L0 from the URL. Any other
        // URL is shown as it is.
        if (serverUrl.isEmpty()) {
            serverPref.setSummary(2132019164);
        } else if (!TranslateUtils.isSecureOrLocalUrl(
                TranslateLanguages.getServerUrl())) {
            serverPref.setSummary(L0(2132019162, serverUrl));
        } else {
            serverPref.setSummary(serverUrl);
        }
        // The key summary depends only on whether the stored key is empty; the key text itself is
        // never shown.
        keyPref.setSummary(
                BareSharedPrefs.prefs.getString("Bare.Translate.ApiKey", "").isEmpty()
                        ? 2132019155
                        : 2132019153);
        // Mirrors the selected entry's label, which is null when no entry matches.
        targetPref.setSummary(targetPref.getEntry());
    }

    @Override
    public final jha a() {
        return pageTitle;
    }
}
