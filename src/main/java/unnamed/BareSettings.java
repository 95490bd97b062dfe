/*
 * Moves onboarding choices between an OnboardingSettings object and stored preferences, and fills
 * settings rows. loadSettings starts from fixed defaults and overwrites most of them from
 * preferences and helpers. applySettings writes the choices back, skipping some keys on an
 * existing install unless a touched flag is set, then passes the object to a profile callback
 * through withProfile. Values such as the toolbar anchor and the update mode are encoded so that a
 * load after an apply gives back the same choice.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.regex.Pattern;

import org.chromium.base.Callback;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.ProfileManager;

public abstract class BareSettings {
    public static void applySettings(OnboardingSettings settings) {
        // A fresh install always stores the page translation choice; an existing install stores it
        // only if the user changed it, so an untouched value does not overwrite the stored one.
        if (!settings.forExistingInstall || settings.pageTranslationTouched) {
            boolean pageTranslation = settings.pageTranslation;
            ChromeSharedPreferences.getInstance().writeBoolean("Bare.Translate.PageTranslation", pageTranslation);
            // Turning page translation on also stores OwnServer as false; turning it off leaves
            // OwnServer as it was.
            if (pageTranslation) {
                ChromeSharedPreferences.getInstance().writeBoolean("Bare.Translate.OwnServer", false);
            }
        }
        SharedPreferencesManager preferences = ChromeSharedPreferences.getInstance();
        int openLinks = settings.openLinksInApps;
        // Maps 1 to "ask", 2 to "always" and every other value, including the default 0, to
        // "never".
        preferences.writeString("Chrome.Bare.OpenLinksInApps",
                openLinks != 1 ? openLinks != 2 ? "never" : "always" : "ask");
        // 1 anchors the toolbar at the top, 3 at the bottom
        SharedPreferencesManager.l(3 >>> (settings.addressBarTop ? 1 : 0), "Chrome.Toolbar.TopAnchored");
        ChromeSharedPreferences.getInstance().writeBoolean("Chrome.Download.UseExternalDownloadManager",
                settings.externalDownloads);
        ChromeSharedPreferences.getInstance().writeString("Chrome.Download.ExternalManagerPackage",
                settings.downloadComponent);
        // Sign-in is stored as true only while external downloads are on, so turning them off also
        // clears it.
        ChromeSharedPreferences.getInstance().writeBoolean("Bare.Downloads.ExternalSignIn",
                settings.externalDownloads && settings.downloadSignIn);
        ChromeSharedPreferences.getInstance().writeBoolean("Chrome.Bare.BundledAdBlockerEnabled", settings.adBlocker);
        ChromeSharedPreferences.getInstance().writeBoolean("Bare.Appearance.MinimalLayout", settings.minimalLayout);
        ChromeSharedPreferences.getInstance().writeBoolean("Bare.Toolbar.AddressBarSwipeTabs", settings.addressSwipe);
        int barSwipe = settings.barSwipe;
        // A bar swipe of 0 removes the key rather than storing 0; any other value is passed to
        // SharedPreferencesManager.l.
        if (barSwipe == 0) {
            ChromeSharedPreferences.getInstance().removeKey("Chrome.BottomBar.SwipeAction");
        } else {
            SharedPreferencesManager.l(barSwipe, "Chrome.BottomBar.SwipeAction");
        }
        if (!settings.forExistingInstall || settings.menuCardTouched) {
            ChromeSharedPreferences.getInstance().writeBoolean("Bare.Appearance.MenuCard", settings.menuCard);
        }
        // Slots 0, 1 and 3 are written together, and only when the user changed a button; slot 2
        // is never written here. apply() commits the batch asynchronously.
        if (settings.buttonsTouched) {
            BareSharedPrefs.prefs.edit().putInt(ToolbarPrefKeys.buttonSlots.keyFor(0), settings.firstButton)
                    .putInt(ToolbarPrefKeys.buttonSlots.keyFor(1), settings.secondButton)
                    .putInt(ToolbarPrefKeys.buttonSlots.keyFor(3), settings.fourthButton).apply();
        }
        // An updates value of 0 gives mode 0 with no reminder, 1 gives mode 1 with no reminder,
        // and 2 gives mode 1 with the reminder; loadSettings rebuilds 1 or 2 from these two keys.
        int updateMode = settings.updates == 0 ? 0 : 1;
        Pattern updatePattern = UpdateFeed.VERSION_PATTERN;
        SharedPreferencesManager.l(updateMode, "Chrome.Bare.UpdateMode");
        boolean reminder = settings.updates == 2;
        ChromeSharedPreferences.getInstance().writeBoolean("Chrome.Bare.UpdateReminder", reminder);
        ChromeSharedPreferences.getInstance().writeBoolean("Chrome.Bare.UpdateOnboarded", true);
        ApplyProfileSettingsCallback callback = new ApplyProfileSettingsCallback((byte) 0);
        callback.settings = settings;
        withProfile(callback);
    }

    /**
     * Removes the listed draft keys in one edit committed with apply(); keys not listed here stay
     * in the store.
     */
    public static void clearDrafts(SharedPreferences preferences) {
        preferences.edit().remove("draft_for_install").remove("draft_page").remove("draft_engine")
                .remove("draft_engine_known").remove("draft_security").remove("draft_security_touched")
                .remove("draft_canvas_block").remove("draft_canvas_block_touched").remove("draft_page_translation")
                .remove("draft_page_translation_touched").remove("draft_ad_blocker").remove("draft_address_bar_top")
                .remove("draft_external_downloads").remove("draft_download_component").remove("draft_download_sign_in")
                .remove("draft_background_media").remove("draft_background_media_known").remove("draft_updates")
                .remove("draft_minimal_layout").remove("draft_first_button").remove("draft_second_button")
                .remove("draft_buttons_touched").remove("draft_address_swipe").remove("draft_bar_swipe")
                .remove("draft_menu_card").remove("draft_menu_card_touched").remove("draft_fourth_button")
                .remove("draft_open_links_in_apps").apply();
    }

    /**
     * Engine, the four security flags, canvas block and background media keep the defaults set
     * here, because nothing below reads them. forExistingInstall is copied so that applySettings
     * can decide which keys to skip.
     */
    public static OnboardingSettings loadSettings(boolean forExistingInstall) {
        OnboardingSettings settings = new OnboardingSettings();
        settings.engine = "noai.duckduckgo.com";
        settings.adBlocker = true;
        settings.addressBarTop = true;
        settings.downloadComponent = "";
        settings.firstButton = 14;
        settings.secondButton = 7;
        settings.fourthButton = 1;
        settings.addressSwipe = true;
        settings.barSwipe = 0;
        settings.securityFlag1 = settings.securityFlag2 = settings.securityFlag4 = settings.securityFlag8 = true;
        settings.canvasBlock = true;
        settings.backgroundMedia = true;
        settings.menuCard = true;
        settings.openLinksInApps = 0;
        settings.forExistingInstall = forExistingInstall;
        SharedPreferences preferences = BareSharedPrefs.prefs;
        settings.pageTranslation = preferences.getBoolean("Bare.Translate.PageTranslation", false);
        settings.openLinksInApps = OpenLinksPolicy.getCurrent();
        boolean addressBarTop = settings.addressBarTop;
        try {
            // getBoolean throws ClassCastException when the stored anchor is not a boolean, which
            // sends the read to the integer branch below.
            addressBarTop = preferences.getBoolean("Chrome.Toolbar.TopAnchored", addressBarTop);
        } catch (ClassCastException e) {
            // The anchor may be stored as an int
            preferences = BareSharedPrefs.prefs;
            // A result of -1 means no integer was found, so the default stays. 0 or 1 gives top
            // and anything from 2 up gives bottom, so the 1 and 3 written by applySettings read
            // back as top and bottom.
            int anchor = preferences.getInt("Chrome.Toolbar.TopAnchored", -1);
            if (anchor >= 0) {
                if (anchor <= 1) {
                    addressBarTop = true;
                } else {
                    addressBarTop = false;
                }
            }
        }
        settings.addressBarTop = addressBarTop;
        settings.adBlocker = preferences.getBoolean("Chrome.Bare.BundledAdBlockerEnabled", settings.adBlocker);
        settings.externalDownloads = preferences.getBoolean("Chrome.Download.UseExternalDownloadManager",
                settings.externalDownloads);
        settings.downloadComponent = preferences.getString("Chrome.Download.ExternalManagerPackage",
                settings.downloadComponent);
        settings.downloadSignIn = settings.externalDownloads
                && preferences.getBoolean("Bare.Downloads.ExternalSignIn", false);
        Pattern updatePattern = UpdateFeed.VERSION_PATTERN;
        // Mode 1 gives updates = 1 << 1 = 2 when the reminder is set and 1 << 0 = 1 when it is
        // not; any other mode leaves updates as the new OnboardingSettings held it.
        if (preferences.getInt("Chrome.Bare.UpdateMode", 0) == 1) {
            settings.updates = 1 << (preferences.getBoolean("Chrome.Bare.UpdateReminder", false) ? 1 : 0);
        }
        settings.minimalLayout = preferences.getBoolean("Bare.Appearance.MinimalLayout", false);
        // The button defaults set above are replaced by the ids at positions 0, 1 and 3 of
        // IdMapper.getIds(), the same slots that applySettings writes.
        settings.firstButton = IdMapper.getIds()[0];
        settings.secondButton = IdMapper.getIds()[1];
        settings.fourthButton = IdMapper.getIds()[3];
        settings.addressSwipe = preferences.getBoolean("Bare.Toolbar.AddressBarSwipeTabs", true);
        settings.barSwipe = BareToolbarTypePrefs.getSwipeType();
        settings.menuCard = preferences.getBoolean("Bare.Appearance.MenuCard", true);
        return settings;
    }

    /**
     * Fills the icon, title and summary children found by fixed resource ids; if any of the three
     * is missing, findViewById returns null and the call throws.
     */
    public static void bindRow(View view, int iconRes, int titleRes, int summaryRes) {
        ((ImageView) view.findViewById(2130772445)).setImageResource(iconRes);
        ((TextView) view.findViewById(2130772446)).setText(titleRes);
        ((TextView) view.findViewById(2130772444)).setText(summaryRes);
    }

    /**
     * Shows and sets the row's switch, makes the whole row clickable and focusable, routes row
     * clicks through a RowClickListener that holds the switch and callback, and gives the row an
     * accessibility delegate built on the switch.
     */
    public static MaterialSwitch bindSwitch(View view, boolean checked, Callback callback) {
        MaterialSwitch materialSwitch = view.findViewById(2130772447);
        materialSwitch.setVisibility(View.VISIBLE);
        materialSwitch.setChecked(checked);
        view.setClickable(true);
        view.setFocusable(true);
        RowClickListener listener = new RowClickListener((byte) 0);
        listener.materialSwitch = materialSwitch;
        listener.callback = callback;
        view.setOnClickListener(listener);
        view.setAccessibilityDelegate(new SwitchRowAccessibilityDelegate(materialSwitch));
        return materialSwitch;
    }

    // Runs the callback with the profile now, or once profiles are initialized
    public static void withProfile(Callback callback) {
        if (ProfileManager.b) {
            callback.onResult(ProfileManager.b());
        } else {
            ProfileReadyObserver observer = new ProfileReadyObserver();
            observer.callback = callback;
            ProfileManager.a(observer);
        }
    }
}
