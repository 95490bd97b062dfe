/*
 * Removes every stored toolbar layout key in one editor commit. It then sets the page's switches
 * and swipe list by hand so the open page matches the defaults.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import org.chromium.chrome.browser.bare.settings.BareToolbarSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

/** Puts the toolbar's layout back to its defaults: slots, actions, button, swipe, minimal, menu side. */
public final class BareResetClickListener implements Preference.OnPreferenceClickListener {
    public BareToolbarSettingsFragment fragment;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SharedPreferences.Editor editor = BareSharedPrefs.prefs.edit();
        // Each of the five slots has both an icon key and an action key.
        for (int slot = 0; slot < 5; slot++) {
            editor.remove(ToolbarPrefKeys.buttonSlots.keyFor(slot));
            editor.remove(ToolbarPrefKeys.buttonActions.keyFor(slot));
        }
        editor.remove(BareToolbarPrefs.KEY).remove(BareToolbarTypePrefs.KEY)
                .remove("Bare.Appearance.MinimalLayout").remove("Bare.Toolbar.MenuOnLeft").apply();
        // Cleared, as after a minimal layout change, because the stored layout it came from has
        // just been removed.
        IdMapper.ids = null;
        ((ChromeSwitchPreference) fragment.J1("bare_toolbar_minimal")).X(false);
        ((ChromeSwitchPreference) fragment.J1("bare_toolbar_menu_left")).X(false);
        ListPreference swipe = (ListPreference) fragment.J1("bare_toolbar_swipe_action");
        // The list's summary is set here too, to the title of swipe type 0.
        swipe.setValue("0");
        swipe.setSummary(fragment.K0(BareToolbarSettingsFragment.getToolbarTitleResId(0)));
        // The preview and the menu side row are redrawn last, once the stored values are gone.
        fragment.updatePreviewPreference();
        fragment.updateMenuLeftPreference();
        return true;
    }
}
