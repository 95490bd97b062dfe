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

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;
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

    /**
     * Fragment.mCalled: pages set it where the obfuscated build inlined Fragment's own lifecycle
     * call. The hooks below run after that call, so it needs nothing more.
     */
    public boolean V;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page's own menu items (onCreateOptionsMenu) show in the settings host's app bar.
        setHasOptionsMenu(true);
        b1(savedInstanceState);
    }

    /** onCreate, after the page's preferences are created. */
    public void b1(Bundle savedInstanceState) {}

    @Override
    public void onStart() {
        super.onStart();
        o1();
    }

    /** onStart. */
    public void o1() {}

    @Override
    public void onResume() {
        super.onResume();
        m1();
    }

    /** onResume. */
    public void m1() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        f1();
    }

    /** onDestroyView. */
    public void f1() {}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        n1(outState);
    }

    /** onSaveInstanceState. */
    public void n1(Bundle outState) {}

    /** getActivity. */
    public final FragmentActivity D0() {
        return getActivity();
    }

    /** getPreferenceScreen. */
    public final PreferenceScreen K1() {
        return getPreferenceScreen();
    }

    /** registerForActivityResult, with the callback first. */
    public final <I, O> ActivityResultLauncher<I> u1(
            ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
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

    /** getActivity (the page's context, which the host activity is). */
    public final FragmentActivity F0() {
        return getActivity();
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
        super.onDestroy();
        e1();
    }

    /** onDestroy. */
    public void e1() {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return j1(item);
    }

    /** onOptionsItemSelected. */
    public boolean j1(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
