/*
 * Drives the settings search through the activity's search box. search types a query, idles the
 * main looper and returns the results fragment found by its tag, or null when none is shown. keys
 * collects each result entry's r field in display order. The tests check ranking and grouping by
 * page, opening a result and going back, and the no-match and cleared states.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.chromium.chrome.browser.settings.search.RecentSearchQueue;
import org.chromium.chrome.browser.settings.search.SearchResultsPreferenceFragment;
import org.chromium.chrome.browser.tracing.settings.DeveloperSettings;
import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsSearchTest {
    private static SearchResultsPreferenceFragment search(FragmentActivity host, String query) {
        ((EditText) host.findViewById(R.id.search_edit_text)).setText(query);
        ShadowLooper.idleMainLooper();
        return (SearchResultsPreferenceFragment) host.getSupportFragmentManager().findFragmentByTag("search_result_fragment");
    }

    private static List<String> keys(SearchResultsPreferenceFragment results) {
        List<String> keys = new ArrayList<>();
        for (Object entry : results.F0) keys.add(((SettingsIndexData$Entry) entry).r);
        return keys;
    }

    @Test
    public void queryRanksTitleSummaryAndKeywordMatchesAndGroupsThemByPage() {
        // Opening the main settings page gives an activity that holds the search box.
        FragmentActivity host = SettingsPages.open(MainSettings.class, null).requireActivity();
        // Exact title "User agent" (developer page) ranks above the developer row's keyword.
        assertEquals(List.of("user_agent", "developer"), keys(search(host, "  User   Agent ")));
        // A summary match: only the payments row's summary names sites.
        assertEquals(List.of("bare_can_make_payment"), keys(search(host, "sites check")));

        // Results of one page stay together, under one header each.
        SearchResultsPreferenceFragment results = search(host, "e");
        // Records each page in order of first appearance; seeing a page again after a different
        // one would mean its results were split.
        List<String> pages = new ArrayList<>();
        for (Object item : results.F0) {
            String page = ((SettingsIndexData$Entry) item).z;
            // Only a change of page from the previous entry is checked, so entries of one page in
            // a row pass.
            if (pages.isEmpty() || !pages.get(pages.size() - 1).equals(page)) {
                assertTrue("page results split: " + page, !pages.contains(page));
                pages.add(page);
            }
        }
        // Results from the main settings page come first.
        assertEquals(MainSettings.class.getName(), pages.get(0));
        int developer = pages.indexOf(DeveloperSettings.class.getName());
        PreferenceScreen screen = results.getPreferenceScreen();
        // There is one header per page, so the developer page's index in pages is also its
        // header's index, a category titled Developer options.
        assertEquals(pages.size(), screen.getPreferenceCount());
        assertEquals("Developer options", ((PreferenceCategory) screen.getPreference(developer)).getTitle().toString());
    }

    @Test
    public void clickedResultOpensItsPageAndBackReturnsToTheResults() {
        SettingsActivity host = (SettingsActivity) SettingsPages.open(MainSettings.class, null).requireActivity();
        SearchResultsPreferenceFragment results = search(host, "user agent");
        // The user_agent result lives on the developer page, so clicking it should open that page.
        results.findPreference("user_agent").performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(host.getMainFragment() instanceof DeveloperSettings);
        // The results go on the back stack as enter_result_settings, which is why back returns to
        // them.
        assertEquals("enter_result_settings", host.getSupportFragmentManager().getBackStackEntryAt(0).getName());
        // The clicked key is kept among the recent searches.
        assertTrue(RecentSearchQueue.b().containsKey("user_agent"));
        host.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(host.getMainFragment() instanceof SearchResultsPreferenceFragment);

        // A main settings row opens the page that it names.
        search(host, "developer options").findPreference("developer").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.getMainFragment() instanceof DeveloperSettings);
    }

    @Test
    public void queryWithNoMatchShowsNoneAndClearingGivesThePageBack() {
        SettingsActivity host = (SettingsActivity) SettingsPages.open(MainSettings.class, null).requireActivity();
        search(host, "user agent");
        // A query that matches nothing leaves no results fragment, shows the message and hides the
        // content.
        assertNull(search(host, "no such setting"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.search_message).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.content).getVisibility());
        // A query of only spaces also shows no results.
        assertNull(search(host, "   "));

        // Clearing the box hides the message and puts the main page back.
        search(host, "");
        assertEquals(View.GONE, host.findViewById(R.id.search_message).getVisibility());
        assertTrue(host.getMainFragment() instanceof MainSettings);
    }
}
