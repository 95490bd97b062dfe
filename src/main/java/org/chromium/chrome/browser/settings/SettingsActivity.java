package org.chromium.chrome.browser.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import org.chromium.chrome.R;

import unnamed.SettingsHost;
import unnamed.SettingsSearchCoordinator;

/**
 * The settings host: shows the settings page that the settings navigation names (the main
 * settings when it names none), with its arguments, and the page's title, under the settings
 * search field.
 */
public class SettingsActivity extends AppCompatActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback, SettingsHost {
    public static final String EXTRA_FRAGMENT = "show_fragment";
    public static final String EXTRA_ARGS = "show_fragment_args";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        if (savedInstanceState == null) {
            showPage();
        }
        Fragment page = getMainFragment();
        if (page instanceof ChromeBaseSettingsFragment && ((ChromeBaseSettingsFragment) page).a() != null) {
            setTitle(String.valueOf(((ChromeBaseSettingsFragment) page).a().get()));
        }
        new SettingsSearchCoordinator(this, MainSettings.FRAGMENT_INFO, this::showPage);
    }

    /** Shows the page that the intent names. */
    private void showPage() {
        String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(
                getClassLoader(), name != null ? name : MainSettings.class.getName());
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitNow();
    }

    /**
     * A row with a fragment opens that page through the settings navigation; a page whose class
     * can't be loaded opens nothing.
     */
    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        try {
            SettingsNavigationFactory.a.k(this, Class.forName(pref.getFragment()), pref.getExtras(), false);
        } catch (ClassNotFoundException e) {
            // Handled: androidx would otherwise try to instantiate the missing class itself.
        }
        return true;
    }

    /** This host has no collapsing header. */
    @Override
    public CollapsingHeader getCollapsingHeader() {
        return null;
    }

    @Override
    public Fragment getMainFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
