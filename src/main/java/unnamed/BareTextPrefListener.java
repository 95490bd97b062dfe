package unnamed;

import android.text.InputType;

import androidx.preference.Preference;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.bare.translate.BareTranslateSettingsFragment;

/** Opens the edit dialog of a translate text setting: kind 0 the server URL, 1 the API key. */
public final class BareTextPrefListener implements Preference.OnPreferenceClickListener {
    public final byte kind;
    public Object target;

    public BareTextPrefListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        BareTranslateSettingsFragment fragment = (BareTranslateSettingsFragment) target;
        // Kind 2 of the change listener stores the URL, kind 3 the key.
        TranslatePreferenceChangeListener listener = new TranslatePreferenceChangeListener((byte) (kind + 2));
        listener.target = fragment;
        if (kind == 0) {
            fragment.showEditDialog(R.string.bare_translate_server_title, R.string.bare_translate_server_hint,
                    TranslateLanguages.getServerUrl(), InputType.TYPE_TEXT_VARIATION_URI, listener);
        } else {
            fragment.showEditDialog(R.string.bare_translate_key_title, R.string.bare_translate_key_hint,
                    BareSharedPrefs.prefs.getString("Bare.Translate.ApiKey", ""), InputType.TYPE_TEXT_VARIATION_PASSWORD, listener);
        }
        return true;
    }
}
