/*
 * Builds the privacy settings page: loads the preference XML, then either hides the advanced
 * protection card or fills it with an icon and a bulleted, link-bearing description bound through
 * a PropertyModel. It removes the universal opt-out entry when UniversalOptOutSettings reports it
 * invisible and records that visibility in a histogram. updatePreferenceSummaries sets On/Off
 * summaries from profile prefs and a native value at creation and on every resume. The options
 * menu holds one help item that opens SafetyHelp.
 */
package org.chromium.chrome.browser.privacy.settings;

import J.N;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Consumer;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.prefetch.settings.PreloadPagesSettingsFragment;
import org.chromium.chrome.browser.safe_browsing.AdvancedProtectionStatusManagerAndroidBridge;
import org.chromium.chrome.browser.safety_hub.SafetyHubExpandablePreference;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ChromeBulletSpan;

import unnamed.AdvancedProtectionHelper;
import unnamed.ArrayUtil;
import unnamed.BareSharedPrefs;
import unnamed.BindingCallback;
import unnamed.DrawableUtils;
import unnamed.FeatureFlagSet;
import unnamed.FeatureFlags;
import unnamed.FeatureMap;
import unnamed.HistogramRecorder;
import unnamed.LearnMoreCallback;
import unnamed.LinkClickHandler;
import unnamed.LinkFormatter;
import unnamed.LinkSpan;
import unnamed.LinkTag;
import unnamed.PageModelProperties;
import unnamed.PreferenceBinder;
import unnamed.PreferenceDataStoreFactory;
import unnamed.PreferencesLoader;
import unnamed.ProfilePrefs;
import unnamed.ResourceUtils;
import unnamed.SafetyHelp;
import unnamed.SettingsPageParams;
import unnamed.jha;

/** Fragment to keep track of the all the privacy related preferences. */
public class PrivacySettings extends ChromeBaseSettingsFragment {
    public static final SettingsPageParams fragmentInfo =
            new SettingsPageParams(PrivacySettings.class.getName(),
                    R.xml.privacy_preferences, true);

    // Page Model.
    public final jha pageModel = PreferenceDataStoreFactory.create();

    @Override
    public final String D() {
        return "privacy";
    }

    @Override
    public final void M1(String rootKey, Bundle savedInstanceState) {
        String pageModelTitle = getString(R.string.settings_privacy_screen_title);
        pageModel.set(pageModelTitle);
        PreferencesLoader.load(this, R.xml.privacy_preferences);
        Context context = getContext();
        SafetyHubExpandablePreference advancedProtectionInfo =
                (SafetyHubExpandablePreference) findPreference("advanced_protection_info");
        // A true result hides the card, which happens when the device is not under advanced
        // protection or its stored update time is old enough.
        if (shouldPromptAdvancedProtection()) {
            advancedProtectionInfo.setVisible(false);
        } else {
            AdvancedProtectionHelper.refresh();
            Drawable icon =
                    ResourceUtils.getDrawable(
                            context.getResources(), R.drawable.gm_enhanced_protection, 0);
            // Separate handlers back the two learn-more links; protectionsLinks is filled below
            // with the single link used by the protections bullet.
            LinkClickHandler advancedProtectionLinkHandler = new LinkClickHandler((byte) 0);
            LinkTag[] protectionsLinks = new LinkTag[1];
            LinkClickHandler javascriptOptimizerLinkHandler = new LinkClickHandler((byte) 1);
            // The main text gets the advanced protection learn-more link; each bullet after it is
            // appended on its own line with a ChromeBulletSpan.
            SpannableStringBuilder descriptionBuilder =
                    new SpannableStringBuilder(
                            LinkFormatter.format(
                                    getString(
                                            R.string
                                                    .settings_advanced_protection_preference_description),
                                    createLearnMoreLink(
                                            context,
                                            "link_android_advanced_protection",
                                            advancedProtectionLinkHandler)));
            String firstBullet = getString(2132022545);
            descriptionBuilder.append("\n");
            descriptionBuilder.append(firstBullet, new ChromeBulletSpan(context), 0);
            String protectionsText =
                    getString(R.string.settings_advanced_protection_protections_main_bullet);
            protectionsLinks[0] =
                    createLearnMoreLink(
                            context, "link_javascript_optimizer", javascriptOptimizerLinkHandler);
            SpannableString protectionsDescription =
                    LinkFormatter.format(protectionsText, protectionsLinks);
            descriptionBuilder.append("\n");
            descriptionBuilder.append(
                    protectionsDescription,
                    new ChromeBulletSpan(context),
                    0);
            // Touches FeatureFlags so that its static state is initialized.
            FeatureFlagSet featureFlags = FeatureFlags.flags;
            // The memory safety bullet is added only while the AAPMBlocksWebGPU feature is
            // enabled, so the description ends with two or three bullets.
            if (FeatureMap.instance.isEnabled("AAPMBlocksWebGPU")) {
                String memorySafetySecondaryBullet =
                        getString(
                                R.string
                                        .settings_advanced_protection_memory_safety_secondary_bullet);
                descriptionBuilder.append("\n");
                descriptionBuilder.append(
                        memorySafetySecondaryBullet,
                        new ChromeBulletSpan(context),
                        0);
            }
            // The map built from all PageModelProperties keys gets ICON and DESCRIPTION filled in
            // before it is wrapped in a PropertyModel and bound to the card.
            Map model = PropertyModel.b(Arrays.asList(PageModelProperties.ALL_KEYS));
            model.put(PageModelProperties.ICON, icon);
            SpannableString description = SpannableString.valueOf(descriptionBuilder);
            model.put(PageModelProperties.DESCRIPTION, description);
            PropertyModel model0 = new PropertyModel(model, 0);
            PreferenceBinder.bind(model0, advancedProtectionInfo, new BindingCallback(), true);
        }
        setDividerEnabled(true);
        // Only the presence of this argument key matters; its value is never read.
        if (getArguments() != null
                && getArguments().keySet().contains("focus_advanced_protection_section")) {
            scrollToPreference("advanced_protection_info");
        }
        boolean isUniversalOptOutVisible = UniversalOptOutSettings.isVisible(getProfile());
        if (!isUniversalOptOutVisible) {
            // Removing the entry here is why updatePreferenceSummaries null-checks
            // universal_opt_out.
            getPreferenceScreen().removePreference(findPreference("universal_opt_out"));
        }
        // Recorded on every page creation, whether the entry is kept or removed.
        HistogramRecorder.recordBoolean(
                "Privacy.UniversalOptOut.SettingsVisibility", isUniversalOptOutVisible);
        updatePreferenceSummaries();
    }

    /**
     * Pairs a clickable LinkSpan with tags formed from the name, e.g. link_javascript_optimizer
     * gives tags built from "<", the name and ">" and from "</", the name and ">". Clicks go
     * through a LearnMoreCallback holding the given callback and context.
     */
    public static LinkTag createLearnMoreLink(
            Context context, String link, Consumer callback) {
        String startTag = ArrayUtil.concat("<", link, ">");
        String endTag = ArrayUtil.concat("</", link, ">");
        LearnMoreCallback clickCallback = new LearnMoreCallback();
        clickCallback.callback = callback;
        clickCallback.context = context;
        return new LinkTag(
                new LinkSpan(
                        context,
                        clickCallback,
                        null),
                startTag,
                endTag);
    }

    /**
     * Returns true when the device is not under advanced protection. Under it, a stored update
     * time of 0 returns false, and otherwise the result is true once at least 7776000000 ms have
     * passed: a stored time of now minus 7776000000 gives true, now minus 1000 gives false.
     */
    public static boolean shouldPromptAdvancedProtection() {
        AdvancedProtectionHelper.refresh();
        if (!AdvancedProtectionStatusManagerAndroidBridge.isUnderAdvancedProtection()) {
            return true;
        }
        long updateTime =
                BareSharedPrefs.prefs.getLong(
                        "Chrome.OsAdvancedProtection.UpdatedTime", 0L);
        if (updateTime == 0) {
            return false;
        }
        return System.currentTimeMillis() - updateTime >= 7776000000L;
    }

    /**
     * Each summary is On or Off; absent preferences are skipped. Running again on resume picks up
     * changes made while the page was hidden.
     */
    public final void updatePreferenceSummaries() {
        Preference doNotTrack = findPreference("do_not_track");
        if (doNotTrack != null) {
            doNotTrack.setSummary(
                    ProfilePrefs.get(getProfile()).getBoolean("enable_do_not_track")
                            ? R.string.text_on
                            : R.string.text_off);
        }
        Preference universalOptOut = findPreference("universal_opt_out");
        if (universalOptOut != null) {
            universalOptOut.setSummary(
                    ProfilePrefs.get(getProfile()).getBoolean("universal_optout.enabled")
                            ? R.string.text_on
                            : R.string.text_off);
        }
        Preference preloadPages = findPreference("preload_pages");
        if (preloadPages != null) {
            // Touches PreloadPagesSettingsFragment so that its static state is initialized.
            SettingsPageParams preloadPagesInfo = PreloadPagesSettingsFragment.fragmentInfo;
            // A nonzero native state means preloading is on.
            preloadPages.setSummary(
                    N.IO(7, getProfile()) != 0
                            ? R.string.text_on
                            : R.string.text_off);
        }
    }

    @Override
    public final jha a() {
        return pageModel;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears inherited items so the menu holds only the help item.
        menu.clear();

        MenuItem item = menu.add(Menu.NONE, R.id.menu_id_targeted_help,
            Menu.NONE, SafetyHelp.getTitle());
        item.setIcon(DrawableUtils.getIcon(getResources(),
                R.drawable.ic_help_and_feedback, getActivity().getTheme()));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Consumes only the help item; any other id returns false so other handlers can act on it.
        if (item.getItemId() == R.id.menu_id_targeted_help) {
            SafetyHelp help = SafetyHelp.getInstance(getProfile());
            FragmentActivity activity = getActivity();
            getString(R.string.help_context_privacy);
            help.show(activity);
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        updatePreferenceSummaries();
    }
}
