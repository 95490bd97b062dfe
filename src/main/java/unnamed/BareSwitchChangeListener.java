package unnamed;

import androidx.preference.Preference;

/**
 * Stores a toolbar switch: 0 swipe on the address bar switches tabs, 1 address bar at the top or
 * bottom, 2 toolbar always visible, 3 back button in the address bar.
 */
public final class BareSwitchChangeListener implements Preference.OnPreferenceChangeListener {
    private static final String[] KEYS = {
        "Bare.Toolbar.AddressBarSwipeTabs", "Chrome.Toolbar.TopAnchored", "Bare.ToolbarAlwaysVisible",
        "Bare.Toolbar.AddressBarBackButton"
    };

    public final byte kind;

    public BareSwitchChangeListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean value;
        if (kind == 1) {
            value = "top".equals(newValue);
            preference.setSummary(value ? R.string.address_bar_top : R.string.address_bar_bottom);
        } else {
            value = (Boolean) newValue;
        }
        BareSharedPrefs.prefs.edit().putBoolean(KEYS[kind], value).apply();
        return true;
    }
}
