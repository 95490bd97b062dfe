// Stand-in for the engine's base of settings pages: a PreferenceFragmentCompat with the obfuscated
// members that the pages override and call.
package org.chromium.chrome.browser.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import unnamed.jha;

public abstract class ChromeBaseSettingsFragment extends PreferenceFragmentCompat {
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

    /**
     * Fragment.mCalled: pages set it where the obfuscated build inlined Fragment's own lifecycle
     * call. The hooks below run after that call, so it needs nothing more.
     */
    public boolean V;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b1(savedInstanceState);
    }

    /** onCreate, after the page's preferences are created. */
    public void b1(Bundle savedInstanceState) {}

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
    public void onDestroy() {
        super.onDestroy();
        e1();
    }

    /** onDestroy. */
    public void e1() {}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        n1(outState);
    }

    /** onSaveInstanceState. */
    public void n1(Bundle outState) {}

    /** getContext. */
    public final Context F0() {
        return getContext();
    }

    /** getActivity. */
    public final FragmentActivity D0() {
        return getActivity();
    }

    /** getPreferenceScreen. */
    public final PreferenceScreen K1() {
        return getPreferenceScreen();
    }

    /** setPreferenceScreen. */
    public final void S1(PreferenceScreen screen) {
        setPreferenceScreen(screen);
    }

    /** registerForActivityResult, with the callback first. */
    public final <I, O> ActivityResultLauncher<I> u1(
            ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}
