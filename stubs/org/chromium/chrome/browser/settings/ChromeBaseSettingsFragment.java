// Stand-in for the engine's base of settings pages: a PreferenceFragmentCompat with the obfuscated
// members that the pages override and call.
package org.chromium.chrome.browser.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;

import unnamed.jha;

public abstract class ChromeBaseSettingsFragment extends PreferenceFragmentCompat {
    /** The profile whose settings the page shows: the regular profile. */
    public Profile B0 = ProfileManager.b();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page's own menu items (onCreateOptionsMenu) show in the settings host's app bar.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        M1(rootKey, savedInstanceState);
    }

    /** onCreatePreferences, in the order of arguments that the pages use. */
    public void M1(String rootKey, Bundle savedInstanceState) {}

    /** findPreference. */
    public Preference J1(String key) {
        return findPreference(key);
    }

    /** requireContext. */
    public final Context x1() {
        return requireContext();
    }

    /** getContext. */
    public final Context F0() {
        return getContext();
    }

    public Profile getProfile() {
        return B0;
    }

    /** The pages show the list's dividers unless one turns them off. */
    public void setDividerEnabled(boolean enabled) {
        if (!enabled) setDivider(null);
    }

    /** getString. */
    public final String K0(int resId) {
        return getString(resId);
    }

    /** getString with format arguments. */
    public final String L0(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** The page's key. */
    public String D() {
        return null;
    }

    /** The page's title, which the settings host shows. */
    public jha a() {
        return null;
    }

    /** Called after rows were shown, hidden or moved: redraws the list's dividers. */
    public void T1() {
        if (getListView() != null) getListView().invalidateItemDecorations();
    }

    /** setPreferenceScreen. */
    public final void S1(PreferenceScreen screen) {
        setPreferenceScreen(screen);
    }

    /** setHasOptionsMenu. */
    public final void C1(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    @Override
    protected RecyclerView.Adapter onCreateAdapter(PreferenceScreen screen) {
        return L1(screen);
    }

    /** onCreateAdapter. */
    public RecyclerView.Adapter L1(PreferenceScreen screen) {
        return super.onCreateAdapter(screen);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        c1(menu, inflater);
    }

    /** onCreateOptionsMenu. */
    public void c1(Menu menu, MenuInflater inflater) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return d1(inflater, container, savedInstanceState);
    }

    /** onCreateView. */
    public View d1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        e1();
    }

    /** onDestroy. */
    public void e1() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return j1(item);
    }

    /** onOptionsItemSelected. */
    public boolean j1(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
