// Stand-in for the engine's settings search results page: one row a result, with a header where
// a group starts; a click goes to the result's click handler.
package org.chromium.chrome.browser.settings.search;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.util.ArrayList;
import java.util.Objects;

import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

import unnamed.SearchResultClickHandler;
import unnamed.SearchResultsCallback;

/**
 * Builds the screen from F0 in one pass: a new titled category opens at the first entry and
 * whenever y differs from the previous entry's, so only adjacent entries share a header.
 */
public class SearchResultsPreferenceFragment extends PreferenceFragmentCompat {
    /** The results, in their order. */
    public ArrayList F0 = new ArrayList();
    public SearchResultsCallback G0;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        setPreferenceScreen(screen);
        PreferenceGroup group = screen;
        String groupKey = null;
        for (Object item : F0) {
            SettingsIndexData$Entry entry = (SettingsIndexData$Entry) item;
            if (group == screen || !Objects.equals(groupKey, entry.y)) {
                groupKey = entry.y;
                group = new PreferenceCategory(context);
                group.setTitle(entry.groupTitle);
                screen.addPreference(group);
            }
            Preference row = new Preference(context);
            row.setKey(entry.r);
            row.setTitle(entry.title);
            row.setSummary(entry.summary);
            SearchResultClickHandler handler = new SearchResultClickHandler();
            handler.searchFragment = this;
            handler.entry = entry;
            row.setOnPreferenceClickListener(handler);
            group.addPreference(row);
        }
    }
}
