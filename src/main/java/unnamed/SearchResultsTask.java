/*
 * Runs one of two settings-search jobs, chosen by kind. Kind 0 opens a clicked result through the
 * binder's launcher. Any other kind scores every index entry against the normalized query and
 * clears the coordinator's pending state. It then either shows an empty-results message or builds
 * a SearchResultsPreferenceFragment with the matches grouped by group key and swaps it into the
 * page. Before run is called, target, argument and payload must hold the types that the chosen
 * kind casts them to.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.chromium.chrome.browser.settings.search.SearchResultsPreferenceFragment;
import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

public final class SearchResultsTask implements Runnable {

    public final byte kind;
    public Object target;
    public Object argument;

    public Object payload;

    public SearchResultsTask(byte kind) {
        this.kind = kind;
    }

    public void run() {
        switch (kind) {
            // The payload is the clicked index entry. Its fields r, w and x go to the launcher
            // together with the result view.
            case 0:
                ((SearchResultViewBinder) target).owner.launcher.launch(
                    (ResultItemView) argument,
                    ((SettingsIndexData$Entry) payload).r,
                    ((SettingsIndexData$Entry) payload).w,
                    ((SettingsIndexData$Entry) payload).x
                );
                break;
            default:
                SettingsSearchCoordinator owner = (SettingsSearchCoordinator) target;
                SearchResultsCallback callback = (SearchResultsCallback) argument;
                String query = (String) payload;
                SettingsIndex index = SettingsSearchCoordinator.buildIndex(owner.host, owner.config);
                String canonicalQuery = SettingsIndex.normalize(query);
                RankedResults ranked = new RankedResults();
                ranked.items = new ArrayList();

                // Matching uses substring tests against the normalized query. An empty normalized
                // query skips scoring, so the search ends with the empty-results message.
                if (!TextUtils.isEmpty(canonicalQuery)) {
                    for (SettingsIndexData$Entry entry : (Collection<SettingsIndexData$Entry>) index.entries.values()) {
                        // Entries whose B flag is false are never offered as results.
                        if (!entry.B) {
                            continue;
                        }
                        String title = entry.C;
                        // Each entry is scored once, by the first tier that matches: exact title
                        // 10, title substring 5, summary 3, any keyword 2. Example: the query
                        // "wifi" scores the title "wifi" 10 and the title "wifi calling" 5.
                        if (title != null && title.contains(canonicalQuery)) {
                            ranked.add(entry, TextUtils.equals(title, canonicalQuery) ? 10 : 5);
                        } else {
                            String summary = entry.D;
                            if (summary != null && summary.contains(canonicalQuery)) {
                                ranked.add(entry, 3);
                            } else {
                                String[] keywords = entry.v;
                                if (keywords != null) {
                                    for (String keyword : keywords) {
                                        if (keyword != null && keyword.contains(canonicalQuery)) {
                                            ranked.add(entry, 2);
                                            // Stopping at the first matching keyword adds an entry
                                            // at most once.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                SettingsSearchCoordinator coordinator = callback.coordinator;
                // Pending state is cleared on both the empty and the non-empty path, before the
                // outcome is checked.
                coordinator.pendingResults = null;
                coordinator.showingPending = false;

                ArrayList result = new ArrayList();
                // ranked.items holds Map.Entry pairs whose values are the index entries, and this
                // loop keeps their order.
                for (Object item : ranked.items) {
                    result.add(((Map.Entry) item).getValue());
                }
                boolean empty = result.isEmpty();
                coordinator.hasResults = !empty;

                if (empty) {
                    // The SearchAction of kind 6 is attached to the empty-results message, and the
                    // method returns before any fragment is created.
                    SearchAction emptyAction = new SearchAction((byte) 6);
                    emptyAction.target = coordinator;
                    coordinator.showMessage(2131298071, false, emptyAction);
                    return;
                }

                SearchResultsPreferenceFragment fragment = new SearchResultsPreferenceFragment();
                ArrayList groupedResults = new ArrayList();
                // Maps each group to the position of its last entry, so entries of one group stay together.
                HashMap groupIndexMap = new HashMap();
                // Example: for entries A1 in group a, B1 in group b, then A2 in group a, the list
                // grows to [A1], then [A1, B1]. A2 finds group a at 0, which is not the last
                // position, so it is inserted at 1, giving [A1, A2, B1]. The map then shifts to a
                // at 1 and b at 2.
                for (Object item : ranked.items) {
                    SettingsIndexData$Entry indexEntry = (SettingsIndexData$Entry) ((Map.Entry) item).getValue();
                    String groupKey = indexEntry.y;
                    int existingIndex = ((Integer) groupIndexMap.getOrDefault(groupKey, -1)).intValue();
                    if (existingIndex < 0) {
                        groupIndexMap.put(groupKey, groupedResults.size());
                        groupedResults.add(indexEntry);
                    } else {
                        if (existingIndex == groupedResults.size() - 1) {
                            groupedResults.add(indexEntry);
                        } else {
                            groupedResults.add(existingIndex + 1, indexEntry);
                        }
                        HashMap shiftedMap = new HashMap();
                        for (String key : (Set<String>) groupIndexMap.keySet()) {
                            int value = ((Integer) groupIndexMap.get(key)).intValue();
                            // Every stored position at or after the insertion point moves up by
                            // one. That includes the matched group's own position, which now
                            // points at the entry just added.
                            if (existingIndex <= value) {
                                value++;
                            }
                            shiftedMap.put(key, value);
                        }
                        groupIndexMap = shiftedMap;
                    }
                }

                fragment.F0 = groupedResults;
                // The fragment gets its own callback object pointing at the same coordinator.
                SearchResultsCallback searchHolder = new SearchResultsCallback();
                searchHolder.coordinator = coordinator;
                fragment.G0 = searchHolder;

                FragmentManager originalFragmentManager = coordinator.getFragmentManager();
                FragmentTransaction trans = originalFragmentManager.beginTransaction();
                // Which container receives the fragment depends on whether a detail container
                // exists.
                int containerId = coordinator.detailContainer != null ? 2130774640 : 2130775082;
                // replace removes any fragment already in that container. The tag lets the result
                // page be found later with findFragmentByTag.
                trans.replace(containerId, fragment, "search_result_fragment");
                trans.setReorderingAllowed(true);
                // commit is asynchronous, so the fragment is attached after run has returned.
                trans.commit();
                break;
        }
    }
}
