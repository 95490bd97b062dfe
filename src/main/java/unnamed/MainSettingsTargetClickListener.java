/*
 * Handles a click on a main settings row through a target object whose type depends on kind.
 */
package unnamed;

import android.content.Intent;

import androidx.preference.Preference;

import org.chromium.chrome.browser.settings.MainSettings;

/** Row clicks with a target: 0 opens a category in place, 1 starts the notification settings. */
public final class MainSettingsTargetClickListener implements Preference.OnPreferenceClickListener {
    public final byte kind;
    public MainSettings settings;
    /**
     * The target must match kind: a Category for 0, an Intent for any other kind, or the cast
     * fails.
     */
    public Object target;

    public MainSettingsTargetClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (kind == 0) {
            settings.showCategory(((Category) target).id, true);
        } else {
            settings.startActivity((Intent) target);
        }
        // Both branches mark the click as handled.
        return true;
    }
}
