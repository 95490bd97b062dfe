/*
 * Tests the main settings page hosted by SettingsActivity. It covers group and category rows, a
 * category view that swaps rows in place with a slide animation and returns on back, and rows that
 * start other settings pages. It also covers the open-links list backed by OpenLinksPolicy, a
 * promo card shown once, and the update row. Update checks run against a local HttpServer serving
 * an Atom feed: checkWithFeed points the stored feed URL at it, clicks the row and polls the main
 * looper until the summary changes. Most tests go through SettingsPages.open, so each page sits in
 * a freshly built host.
 */
package org.chromium.chrome.browser.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.sun.net.httpserver.HttpServer;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.bare.settings.BareMadeWithLovePreference;
import org.chromium.chrome.browser.bare.settings.BareUpdatePreference;
import org.chromium.chrome.browser.privacy.settings.PrivacySettings;
import org.chromium.chrome.browser.tracing.settings.DeveloperSettings;
import org.chromium.chrome.browser.ui.settings_promo_card.SettingsPromoCardPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import unnamed.BareSharedPrefs;
import unnamed.FeatureMap;
import unnamed.OpenLinksPolicy;
import unnamed.UpdateChecker;

@RunWith(RobolectricTestRunner.class)
public class MainSettingsTest {
    private static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void hostOpensWithMainSettingsRowsAndCategoryGroups() {
        // Started without a page, the settings host shows the main settings.
        SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // With no fragment extra, the host's main fragment must be MainSettings, or this cast
        // fails.
        MainSettings settings = (MainSettings) host.getMainFragment();
        assertEquals("Settings", settings.requireActivity().getTitle().toString());
        // All four groups are visible at the top level. Category rows such as search_engine stay
        // hidden until a category opens.
        for (int i = 1; i <= 4; i++) assertTrue(settings.findPreference("bare_group_" + i).isVisible());
        assertEquals("Browsing", settings.findPreference("bare_group_1").getTitle().toString());
        assertTrue(settings.findPreference("bare_row_general").isVisible());
        assertFalse(settings.findPreference("search_engine").isVisible());
        // The update and made-with-love rows inflate with their own classes and show on the summary.
        Preference update = settings.findPreference("bare_check_for_updates");
        assertTrue(update instanceof BareUpdatePreference && update.isVisible());
        assertEquals("Tap to check for updates", update.getSummary().toString());
        Preference love = settings.findPreference("bare_made_with_love");
        assertTrue(love instanceof BareMadeWithLovePreference && love.isVisible());
        assertEquals("Made with love", love.getTitle().toString());
        assertEquals("System default", settings.findPreference("bare_ui_theme").getSummary().toString());
    }

    @Test
    public void categorySlidesInAndBackReturns() {
        MainSettings settings = SettingsPages.open(MainSettings.class, null);
        // During the slide, the list's parent frame gets a temporary ImageView in front. The child
        // count is saved so the test can check that this view is removed afterwards.
        FrameLayout frame = (FrameLayout) settings.getListView().getParent();
        int children = frame.getChildCount();

        settings.findPreference("bare_row_general").performClick();
        assertEquals("general", settings.selectedCategory);
        assertEquals("General", settings.requireActivity().getTitle().toString());
        assertTrue(settings.findPreference("search_engine").isVisible());
        assertFalse(settings.findPreference("bare_group_1").isVisible());
        assertNotNull(settings.transitionAnimator);
        assertTrue(frame.getChildAt(0) instanceof ImageView);
        // 400 ms of virtual time lets the transition finish. Afterwards the animator is cleared,
        // the snapshot view is gone and the list is back at translation 0.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(settings.transitionAnimator);
        assertEquals(children, frame.getChildCount());
        assertEquals(0f, settings.getListView().getTranslationX(), 0f);

        // Back inside a category returns to the top level instead of finishing the activity, and
        // it runs the same timed transition.
        settings.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(settings.selectedCategory);
        assertEquals("Settings", settings.requireActivity().getTitle().toString());
        assertTrue(settings.findPreference("bare_group_1").isVisible());
        assertFalse(settings.findPreference("search_engine").isVisible());
        assertFalse(settings.requireActivity().isFinishing());
    }

    @Test
    public void rowsOpenTheirPagesThroughTheNavigation() {
        MainSettings settings = SettingsPages.open(MainSettings.class, null);
        // Drains any queued intent so that the next read belongs to the row click.
        nextStarted();
        settings.findPreference("bare_row_privacy").performClick();
        assertEquals(PrivacySettings.class.getName(), nextStarted().getStringExtra(SettingsActivity.EXTRA_FRAGMENT));

        settings.findPreference("bare_row_developer").performClick();
        Intent intent = nextStarted();
        assertEquals(DeveloperSettings.class.getName(), intent.getStringExtra(SettingsActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void openLinksRowShowsAndStoresThePolicy() {
        MainSettings settings = SettingsPages.open(MainSettings.class, null);
        ListPreference row = settings.findPreference("bare_open_links_in_apps");
        assertEquals("ask", row.getValue());
        assertEquals("Ask before opening apps", row.getSummary().toString());

        // callChangeListener returns true, accepting "never", which maps to policy 0 and updates
        // the summary. Reopening the page shows the value was stored.
        assertTrue(row.callChangeListener("never"));
        assertEquals(0, OpenLinksPolicy.getCurrent());
        assertEquals("Never open in apps", row.getSummary().toString());
        ListPreference reopened = SettingsPages.open(MainSettings.class, null).findPreference("bare_open_links_in_apps");
        assertEquals("never", reopened.getValue());
        assertEquals("Never open in apps", reopened.getSummary().toString());
    }

    @Test
    public void promoCardShowsOnceWhenItsFeatureIsOn() {
        FeatureMap.instance.enabled.add("DefaultBrowserPromoAndroid2");
        // The finally removes the feature even when an assert fails, so later tests don't see the
        // card.
        try {
            SettingsPromoCardPreference card =
                    SettingsPages.open(MainSettings.class, null).findPreference("settings_promo_card");
            // The card is visible on the first open and hidden on the second, so its one showing
            // is counted across separate pages.
            assertTrue(card.f0.visible);
            card = SettingsPages.open(MainSettings.class, null).findPreference("settings_promo_card");
            assertFalse(card.f0.visible);
        } finally {
            FeatureMap.instance.enabled.remove("DefaultBrowserPromoAndroid2");
        }
    }

    /** Serves the feed on this machine, checks for updates from the row, returns the row's summary. */
    private static String checkWithFeed(int status, String feed) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the feed URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/releases.atom", exchange -> {
            byte[] body = feed.getBytes(StandardCharsets.UTF_8);
            // The status is sent exactly as given, so a 404 exercises a failed fetch that still
            // carries a valid body.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            BareSharedPrefs.prefs.edit().putString(UpdateChecker.FEED_URL_KEY,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/releases.atom").apply();
            Preference row = SettingsPages.open(MainSettings.class, null).findPreference("bare_check_for_updates");
            String before = row.getSummary().toString();
            row.performClick();
            // Polls up to 1500 times, 20 ms apart (about 30 seconds), idling the main looper each
            // round so results posted from the fetch reach the row. The loop ends as soon as the
            // summary differs from the one read before the click.
            for (int i = 0; i < 1500 && before.equals(row.getSummary().toString()); i++) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            return row.getSummary().toString();
        } finally {
            // Stopping with a delay of 0 frees the port at once, even when something inside the
            // try throws.
            server.stop(0);
        }
    }

    private static String feed(String... versions) {
        StringBuilder feed = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<feed xmlns=\"http://www.w3.org/2005/Atom\">\n  <title>Browser releases</title>\n");
        // Each version becomes an entry titled "v" plus the version. With no versions, the feed
        // has no entries.
        for (String version : versions) feed.append("  <entry>\n    <title>v").append(version).append("</title>\n  </entry>\n");
        return feed.append("</feed>\n").toString();
    }

    @Test
    public void updateRowTellsWhetherTheInstalledVersionIsCurrent() throws Exception {
        // The summary names 1.0 as the installed version. A feed led by 1.0 reads as up to date,
        // while one led by 2.0.1 reads as newer, and 2.0.1 is kept as the latest version.
        assertEquals("Version 1.0 is up to date", checkWithFeed(200, feed("1.0", "0.9")));
        assertEquals("A newer version is available", checkWithFeed(200, feed("2.0.1", "1.0")));
        assertEquals("2.0.1", UpdateChecker.getLatestVersion());
    }

    @Test
    public void updateFeedThatFailsOrHasNoEntryLeavesTheCheckFailed() throws Exception {
        // A 404 and an entry-less feed both end as a failed check, and neither leaves a latest
        // version stored.
        assertEquals("Couldn't check for updates", checkWithFeed(404, feed("2.0")));
        assertEquals("Couldn't check for updates", checkWithFeed(200, feed()));
        assertNull(UpdateChecker.getLatestVersion());
    }
}
