package org.chromium.chrome.browser.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/**
 * The settings host: shows the settings page that the settings navigation names, with its
 * arguments, and the page's title.
 */
public class SettingsActivity extends AppCompatActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    public static final String EXTRA_FRAGMENT = "show_fragment";
    public static final String EXTRA_ARGS = "show_fragment_args";
    /** The root page, shown when the navigation names none. */
    public static final String MAIN_SETTINGS = "org.chromium.chrome.browser.settings.MainSettings";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(
                    getClassLoader(), getIntent().hasExtra(EXTRA_FRAGMENT) ? getIntent().getStringExtra(EXTRA_FRAGMENT) : MAIN_SETTINGS);
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }
        Fragment page = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (page instanceof ChromeBaseSettingsFragment && ((ChromeBaseSettingsFragment) page).a() != null) {
            setTitle(String.valueOf(((ChromeBaseSettingsFragment) page).a().get()));
        }
    }

    /** A row with a fragment opens that page through the settings navigation. */
    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        try {
            SettingsNavigationFactory.a.k(this, Class.forName(pref.getFragment()), pref.getExtras(), false);
        } catch (ClassNotFoundException e) {
            return false;
        }
        return true;
    }
}
