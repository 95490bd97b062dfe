/*
 * Picks the stored key by kind. Only the minimal layout change also clears the cached ids and
 * redraws the preview and the menu side row. Returning true keeps the new value.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.bare.settings.BareToolbarSettingsFragment;

/** Stores a toolbar page setting that the page then shows: 0 swipe action, 1 menu side, 2 minimal layout. */
public final class BareToolbarChangeListener implements Preference.OnPreferenceChangeListener {
    public final byte kind;
    public BareToolbarSettingsFragment target;

    public BareToolbarChangeListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (kind == 0) {
            // The list gives the type as a string, such as "3" for tabs, which is stored as the
            // int 3.
            int type = Integer.parseInt((String) newValue);
            BareSharedPrefs.prefs.edit().putInt(BareToolbarTypePrefs.KEY, type).apply();
            preference.setSummary(target.K0(BareToolbarSettingsFragment.getToolbarTitleResId(type)));
        } else if (kind == 1) {
            BareSharedPrefs.prefs.edit().putBoolean("Bare.Toolbar.MenuOnLeft", (Boolean) newValue).apply();
        } else {
            BareSharedPrefs.prefs.edit().putBoolean("Bare.Appearance.MinimalLayout", (Boolean) newValue).apply();
            // The minimal layout hides slot 1 in the preview, so the cached ids are cleared before
            // it is redrawn.
            IdMapper.ids = null;
            target.updatePreviewPreference();
            target.updateMenuLeftPreference();
        }
        return true;
    }
}
