/*
 * Builds the toolbar settings screen. M1 loads the preference layout, seeds each control it shows
 * from shared preferences, feature flags or type prefs, and attaches listeners that hold a
 * reference back to this fragment. The preview and the menu-left switch are redrawn by
 * updatePreviewPreference and updateMenuLeftPreference. Those two methods run at the end of setup
 * and again on every onResume. getSelectedToolbarType and getAvailableToolbarTypes together decide
 * which toolbar type the preview shows. onResume also re-reads the minimal switch and the address
 * bar position, so values changed while the screen was away are shown again.
 */
package org.chromium.chrome.browser.bare.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.util.ArrayList;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.chrome.browser.toolbar.settings.AddressBarPreference;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.BareToolbarPrefs;
import unnamed.BareToolbarTypePrefs;
import unnamed.SettingsPageParams;
import unnamed.BareSharedPrefs;
import unnamed.ToolbarIconResolver;
import unnamed.jha;
import unnamed.ToolbarFeatureFlags;
import unnamed.PreferenceDataStoreFactory;
import unnamed.PreferencesLoader;
import unnamed.BarePreviewListener;
import unnamed.BareToolbarChangeListener;
import unnamed.BareSwitchChangeListener;
import unnamed.BareResetClickListener;
import unnamed.BarePreviewTapListener;
import unnamed.BareFeatureChecker;

public class BareToolbarSettingsFragment extends ChromeBaseSettingsFragment {
    /**
     * Uses the same layout resource id that M1 passes to PreferencesLoader.load.
     */
    public static final SettingsPageParams PAGE_PARAMS =
            new SettingsPageParams(
                    BareToolbarSettingsFragment.class.getName(),
                    2132279317,
                    true);

    /**
     * Created once per fragment instance; M1 fills it with the page title and a() hands the same
     * object out.
     */
    public final jha pageTitle = PreferenceDataStoreFactory.create();
    /**
     * Stays null until M1 assigns it, so updatePreviewPreference does nothing if called before
     * setup.
     */
    public BareToolbarPreviewPreference previewPreference;

    /**
     * Maps swipe action types to title strings: 1, 2 and 3 each get their own string, while 0 and
     * any other value share the default one. For example, types 0 and 7 both get the default
     * title.
     */
    public static int getToolbarTitleResId(int type) {
        int resId;
        switch (type) {
            case 1:
                resId = 2132019141;
                break;
            case 2:
                resId = 2132019145;
                break;
            case 3:
                resId = 2132019143;
                break;
            default:
                resId = 2132019142;
                break;
        }
        return resId;
    }

    @Override
    public final void M1(String s, Bundle bundle) {
        pageTitle.set(F0().getString(2132019125));
        // Runs before every key lookup below; those results are cast and used without null checks.
        PreferencesLoader.load(this, 2132279317);

        // Preview
        this.previewPreference = (BareToolbarPreviewPreference) J1("bare_toolbar_preview");
        // The listener gets a back-reference to this fragment before the preview is drawn for the
        // first time.
        BarePreviewListener previewListener = new BarePreviewListener();
        previewListener.fragment = this;
        previewPreference.toolbarState = previewListener;
        updatePreviewPreference();

        // Address bar position
        ListPreference positionPref = (ListPreference) J1("bare_address_bar_position");
        // When this branch hides the position list, it gets no entries, value or listener, and
        // onResume's visibility check skips it as well.
        if (DeviceInfo.c()
                || (!DeviceInfo.e() && DeviceFormFactor.b(F0()))) {
            positionPref.setVisible(false);
        } else {
            // Exactly two options with fixed values "top" and "bottom". If
            // AddressBarPreference.Y() is true, the value is "top"; otherwise it is "bottom". The
            // summary reuses the same string id as the chosen entry.
            CharSequence[] posEntries = new CharSequence[2],
                    posValues = new CharSequence[2];
            posEntries[0] = K0(2132018095);
            posValues[0] = "top";
            posEntries[1] = K0(2132018090);
            posValues[1] = "bottom";
            positionPref.setEntries(posEntries);
            positionPref.setEntryValues(posValues);
            boolean topPosition = AddressBarPreference.Y();
            positionPref.setValue(topPosition ? "top" : "bottom");
            positionPref.setSummary(topPosition ? 2132018095 : 2132018090);
            positionPref.setOnPreferenceChangeListener(new BareSwitchChangeListener((byte) 1));
        }

        ChromeSwitchPreference minimalPref =
                (ChromeSwitchPreference) J1("bare_toolbar_minimal");
        // The minimal switch is hidden on this form-factor check alone. When hidden, it is neither
        // seeded nor given a listener.
        if (DeviceFormFactor.b(F0())) {
            minimalPref.setVisible(false);
        } else {
            minimalPref.X(ToolbarFeatureFlags.isMinimalEnabled());
            BareToolbarChangeListener minimalListener = new BareToolbarChangeListener((byte) 2);
            minimalListener.target = this;
            minimalPref.setOnPreferenceChangeListener(minimalListener);
        }

        ChromeSwitchPreference alwaysVisiblePref =
                (ChromeSwitchPreference) J1("bare_toolbar_always_visible");
        // All switches below read this one preferences object. Each defaults to false except swipe
        // tabs, which defaults to true.
        SharedPreferences prefs = BareSharedPrefs.prefs;
        alwaysVisiblePref.X(prefs.getBoolean("Bare.ToolbarAlwaysVisible", false));
        alwaysVisiblePref.setOnPreferenceChangeListener(new BareSwitchChangeListener((byte) 2));

        ChromeSwitchPreference addressBarBackPref =
                (ChromeSwitchPreference) J1("bare_address_bar_back_button");
        addressBarBackPref.X(prefs.getBoolean("Bare.Toolbar.AddressBarBackButton", false));
        addressBarBackPref.setOnPreferenceChangeListener(new BareSwitchChangeListener((byte) 3));

        // Swipe actions
        ListPreference swipePref = (ListPreference) J1("bare_toolbar_swipe_action");
        // Builds parallel arrays. For example, type 2 gives the value "2" and the entry from
        // getToolbarTitleResId(2), while type 0 gets the default title.
        int[] types = {0, 1, 2, 3};
        CharSequence[] entries = new CharSequence[types.length];
        CharSequence[] values = new CharSequence[types.length];
        for (int i = 0; i < types.length; i++) {
            entries[i] = K0(getToolbarTitleResId(types[i]));
            values[i] = String.valueOf(types[i]);
        }
        // Non-persistent, so the list does not store its own value; the current choice is read
        // from BareToolbarTypePrefs.getSwipeType() each time the screen is built.
        swipePref.setPersistent(false);
        swipePref.setEntries(entries);
        swipePref.setEntryValues(values);
        swipePref.setValue(String.valueOf(BareToolbarTypePrefs.getSwipeType()));
        // The summary is set explicitly from the stored type. A stored type outside 0 to 3 matches
        // no entry value but still gets the default title here.
        swipePref.setSummary(K0(getToolbarTitleResId(BareToolbarTypePrefs.getSwipeType())));
        // Swipe, menu-left and minimal use BareToolbarChangeListener with tags 0, 1 and 2, and
        // each has this fragment as its target.
        BareToolbarChangeListener swipeListener = new BareToolbarChangeListener((byte) 0);
        swipeListener.target = this;
        swipePref.setOnPreferenceChangeListener(swipeListener);

        ChromeSwitchPreference menuLeftPref =
                (ChromeSwitchPreference) J1("bare_toolbar_menu_left");
        menuLeftPref.X(prefs.getBoolean("Bare.Toolbar.MenuOnLeft", false));
        BareToolbarChangeListener menuLeftListener = new BareToolbarChangeListener((byte) 1);
        menuLeftListener.target = this;
        menuLeftPref.setOnPreferenceChangeListener(menuLeftListener);
        // Applies the minimal-flag-dependent enabled state and summary right after the switch is
        // wired.
        updateMenuLeftPreference();

        ChromeSwitchPreference swipeTabsPref =
                (ChromeSwitchPreference) J1("bare_address_bar_swipe_tabs");
        swipeTabsPref.X(prefs.getBoolean("Bare.Toolbar.AddressBarSwipeTabs", true));
        swipeTabsPref.setOnPreferenceChangeListener(new BareSwitchChangeListener((byte) 0));

        // Reset layout
        Preference resetPref = J1("bare_toolbar_reset");
        BareResetClickListener resetListener = new BareResetClickListener();
        resetListener.fragment = this;
        resetPref.setOnPreferenceClickListener(resetListener);
    }

    /**
     * Returns 1 when no type has been saved. A saved type is returned only if it is currently
     * available. Otherwise it falls back to 2 when the minimal flag is on, or 3 when it is off.
     * For example, a saved 8 with BareFeatureChecker off is not in the list, so the result is 2 or
     * 3.
     */
    public final int getSelectedToolbarType() {
        if (!BareToolbarPrefs.isTypeSaved()) {
            return 1;
        }

        int savedType = BareToolbarPrefs.getSavedType();
        if (getAvailableToolbarTypes().contains(savedType)) {
            return savedType;
        }

        return ToolbarFeatureFlags.isMinimalEnabled() ? 2 : 3;
    }

    /**
     * Types 1, 3 and 9 are always present. Type 2 depends on the minimal flag and type 8 on
     * BareFeatureChecker with B0. The order is fixed: 1, 2, 3, 8, 9.
     */
    public final ArrayList<Integer> getAvailableToolbarTypes() {
        ArrayList<Integer> availableTypes = new ArrayList<>();
        availableTypes.add(1);
        if (ToolbarFeatureFlags.isMinimalEnabled()) {
            availableTypes.add(2);
        }
        availableTypes.add(3);
        if (BareFeatureChecker.isEnabled(B0)) {
            availableTypes.add(8);
        }
        availableTypes.add(9);
        return availableTypes;
    }

    public final void updateMenuLeftPreference() {
        ChromeSwitchPreference menuLeftPref =
                (ChromeSwitchPreference) J1("bare_toolbar_menu_left");
        // Returns without change when the lookup yields null.
        if (menuLeftPref == null) {
            return;
        }

        // The menu-left switch is disabled while the minimal flag is on, and its summary switches
        // between two strings to match.
        boolean minimalEnabled = ToolbarFeatureFlags.isMinimalEnabled();
        menuLeftPref.setEnabled(!minimalEnabled);
        menuLeftPref.setSummary(minimalEnabled ? 2132019123 : 2132019122);
    }

    public final void updatePreviewPreference() {
        if (previewPreference == null) {
            return;
        }

        // Type 1, or any type not listed, leaves the icon at 0 and the label null. The resolver
        // indexes differ from the type numbers; for example, type 9 resolves index 10.
        int selectedType = getSelectedToolbarType();
        int iconResId;
        switch (selectedType) {
            case 2:
                iconResId = ToolbarIconResolver.resolve(4);
                break;
            case 3:
                iconResId = ToolbarIconResolver.resolve(9);
                break;
            case 8:
                iconResId = ToolbarIconResolver.resolve(8);
                break;
            case 9:
                iconResId = ToolbarIconResolver.resolve(10);
                break;
            default:
                iconResId = 0;
                break;
        }

        String label = null;
        if (selectedType != 1) {
            int labelResId;
            switch (selectedType) {
                case 2:
                    labelResId = 2132018064;
                    break;
                case 3:
                    labelResId = 2132018066;
                    break;
                case 8:
                    labelResId = 2132018067;
                    break;
                case 9:
                    labelResId = 2132018060;
                    break;
                default:
                    labelResId = 2132019114;
                    break;
            }
            label = K0(labelResId);
        }

        // A new tap listener is created on every call and replaces the previous one on the
        // preview.
        BarePreviewTapListener tapListener = new BarePreviewTapListener();
        tapListener.fragment = this;
        previewPreference.previewStyle = iconResId;
        previewPreference.previewText = label;
        previewPreference.previewColors = tapListener;
        // The fields are always updated, but applyPreview runs only when a preview view already
        // exists.
        View previewView = previewPreference.previewView;
        if (previewView != null) {
            previewPreference.applyPreview(previewView);
        }
    }

    @Override
    public final jha a() {
        return pageTitle;
    }

    @Override
    public final void onResume() {
        // Re-syncs only the preferences that M1 made visible and wired, then refreshes the preview
        // and the menu-left state.
        super.onResume();
        ChromeSwitchPreference minimalPref =
                (ChromeSwitchPreference) J1("bare_toolbar_minimal");
        if (minimalPref != null && minimalPref.isVisible()) {
            minimalPref.X(ToolbarFeatureFlags.isMinimalEnabled());
        }
        ListPreference positionPref = (ListPreference) J1("bare_address_bar_position");
        if (positionPref != null && positionPref.isVisible()) {
            boolean topPosition = AddressBarPreference.Y();
            positionPref.setValue(topPosition ? "top" : "bottom");
            positionPref.setSummary(topPosition ? 2132018095 : 2132018090);
        }
        updatePreviewPreference();
        updateMenuLeftPreference();
    }
}
