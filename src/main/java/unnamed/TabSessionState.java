/*
 * Moves the tab list of live windows to and from a JSON string. serializeTabs walks every tab
 * model selector and writes one entry per kept tab, plus one shared entry per tab group. Each tab
 * entry holds ntp or url, title, pinned, selected and an optional group index into the groups
 * array, whose entries hold title, color and collapsed. restoreTabs reads that format back into
 * the first live ChromeTabbedActivity as frozen tabs. It then hands the grouped and pinned tabs to
 * model calls and may close a lone new tab page.
 */
package unnamed;

import J.N;

import android.app.Activity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.Token;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.chrome.browser.tab.WebContentsState;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.url.GURL;
import org.chromium.url.Parsed;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes the open regular tabs and their groups as JSON, and restores such JSON into the first
 * live tabbed activity.
 */
public abstract class TabSessionState {

    /**
     * Serializes all non-incognito tabs that show the new tab page or an http(s) URL, with their
     * groups, as JSON. Returns an empty string on failure.
     */
    public static String serializeTabs() {
        JSONArray tabs = new JSONArray();
        JSONArray groups = new JSONArray();
        // Each group token is numbered in first-seen order (0, 1, 2) across all selectors, so all
        // tabs of one group share a single groups entry.
        Map<Token, Integer> groupIds = new HashMap<>();
        try {
            Set<TabModelSelectorBase> selectors = ApplicationTabModels.getInstance().getSelectors();
            for (TabModelSelectorBase selector : selectors) {
                if (selector == null) continue;
                TabModel model = selector.getModel(false);
                int activeIndex = model.index();
                for (int i = 0; i < model.getCount(); i++) {
                    Tab tab = model.getTabAt(i);
                    if (tab == null || tab.isIncognito()) continue;
                    JSONObject entry = new JSONObject();
                    GURL url = tab.getUrl();
                    // A new tab page is stored as a flag with no URL. Other tabs are kept only
                    // when url.j() is "http" or "https".
                    if (NtpUtils.isNtpUrl(url)) {
                        entry.put("ntp", true);
                    } else if (url.j().equals("http") || url.j().equals("https")) {
                        entry.put("url", url.k());
                    } else {
                        continue;
                    }
                    entry.put("title", tab.getTitle());
                    entry.put("pinned", tab.getIsPinned());
                    // A tab is marked selected when its position equals the model's index, so each
                    // selector marks at most one tab, and none if that tab was skipped.
                    entry.put("selected", i == activeIndex);

                    Token groupId = tab.getTabGroupId();
                    // Pinned tabs are never written with a group, even when they carry a group id.
                    if (groupId != null && !tab.getIsPinned()) {
                        Integer groupIndex = groupIds.get(groupId);
                        if (groupIndex == null) {
                            groupIndex = groups.length();
                            groupIds.put(groupId, groupIndex);
                            JSONObject groupEntry = new JSONObject();
                            String gTitle = model.getTabGroupTitle(groupId);
                            groupEntry.put("title", gTitle != null ? gTitle : "");
                            int color = model.i0(groupId);
                            // Negative colors are written as 0, so -1 becomes 0.
                            groupEntry.put("color", Math.max(0, color));
                            groupEntry.put("collapsed", model.getTabGroupCollapsed(groupId));
                            groups.put(groupEntry);
                        }
                        entry.put("group", groupIndex);
                    }
                    tabs.put(entry);
                }
            }
            JSONObject root = new JSONObject();
            root.put("tabs", tabs);
            root.put("groups", groups);
            return root.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Restores tabs serialized by {@link #serializeTabs()}. Returns the number of tabs restored or
     * already open, 0 if the JSON can't be read, or -1 if there is no usable tabbed activity.
     */
    public static int restoreTabs(String json, Profile profile) {
        ChromeTabbedActivity activity = null;
        // The first activity that is a ChromeTabbedActivity and neither finishing nor destroyed is
        // used. Later ones are never tried, even when this one has no usable selector.
        for (Object item : ApplicationStatus.a()) {
            Activity a = (Activity) item;
            if (a instanceof ChromeTabbedActivity
                    && !a.isFinishing() && !a.isDestroyed()) {
                activity = (ChromeTabbedActivity) a;
                break;
            }
        }
        if (activity == null) return -1;
        TabModelSelectorBase selector = activity.selector();
        if (selector == null) return -1;
        // All three -1 returns happen before the JSON is parsed, so invalid JSON with no usable
        // activity gives -1, not 0.
        if (!selector.started) return -1;
        TabModel model = selector.getModel(false);
        TabLauncher creator = selector.factory.getLauncher(false);
        try {
            // Parsing and the required tabs array come before any tab is created, so a
            // JSONException returns 0 with the model unchanged. The groups array is optional.
            JSONObject root = new JSONObject(json);
            JSONArray entries = root.getJSONArray("tabs");
            JSONArray groupInfo = root.optJSONArray("groups");
            // Keys of the tabs already open, so that restoring does not duplicate them.
            Set<String> existing = new HashSet<>();
            for (int i = 0; i < model.getCount(); i++) {
                Tab t = model.getTabAt(i);
                // A key is the pinned flag, a space, then url.k(), so the same URL open pinned and
                // unpinned counts as two different tabs.
                if (t != null) existing.add(t.getIsPinned() + " " + t.getUrl().k());
            }
            Tab groupAnchor = null;
            // A model holding exactly one tab that is an unpinned new tab page marks that tab to
            // be replaced once the restore is done.
            if (model.getCount() == 1) {
                Tab t = model.getTabAt(0);
                if (t != null && NtpUtils.isNtpUrl(t.getUrl())
                        && !t.getIsPinned()) {
                    groupAnchor = t;
                }
            }

            int restored = 0;
            Tab activeTab = null;
            List<Tab> pinnedTabs = new ArrayList<>();
            Map<Integer, List<Tab>> groupTabs = new HashMap<>();
            Set<Integer> consumedGroups = new HashSet<>();
            // Holds the group of the previous unpinned restored tab, or -1 after a pinned or
            // ungrouped one. It is used to detect runs of one group.
            int prevGroup = -1;
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (entry == null) continue;
                boolean isNtp = entry.optBoolean("ntp");
                // New tab page entries ignore any url field and skip both the URL checks and the
                // duplicate test below.
                String rawUrl = isNtp ? "chrome-native://newtab/" : entry.optString("url");
                GURL url = new GURL(rawUrl);
                if (!isNtp) {
                    // Non-NTP entries need url.b set, url.j() equal to "http" or "https", and
                    // empty url.d results for both parsed ranges. Otherwise they are skipped
                    // without being counted.
                    if (!url.b || (!url.j().equals("http") && !url.j().equals("https"))) {
                        continue;
                    }
                    Parsed parsed = url.c;
                    if (!url.d(parsed.c,
                            parsed.d).isEmpty()) {
                        continue;
                    }
                    Parsed parsed2 = url.c;
                    if (!url.d(parsed2.e,
                            parsed2.f).isEmpty()) {
                        continue;
                    }
                }
                boolean pinned = entry.optBoolean("pinned");
                // An entry matching an open tab counts toward the result but creates nothing, and
                // it can never become the selected tab.
                if (!isNtp && existing.contains(pinned + " " + url.k())) {
                    restored++;
                    continue;
                }

                String title = entry.optString("title");
                TabState state = new TabState();
                title = title.isEmpty() ? null : title;
                LoadUrlParams params = new LoadUrlParams(0, rawUrl);
                String uid = null;
                int referrerPolicy = 0;
                ReferrerInfo referrer = params.e;
                if (referrer != null) {
                    uid = referrer.url;
                    referrerPolicy = referrer.policy;
                }
                // Native code builds the serialized navigation state of a single-entry tab.
                ByteBuffer buffer = (ByteBuffer) N.OIOOOOO(referrerPolicy,
                        profile, title, rawUrl, uid, params.b);
                WebContentsState contentsState =
                        buffer == null ? null : new WebContentsState(2, buffer);
                state.a = contentsState;
                if (contentsState != null) {
                    state.p = url;
                    state.e = System.currentTimeMillis();
                    Tab tab;
                    if ((tab = creator.createFrozenTab(state, TabIdProvider.instance.generateId(-1),
                            model.getCount())) != null) {
                        restored++;
                        // Adding the key right away means a later duplicate in the same JSON is
                        // counted without creating a second tab.
                        if (!isNtp) existing.add(pinned + " " + url.k());
                        if (entry.optBoolean("selected") && activeTab == null) {
                            activeTab = tab;
                        }
                        if (pinned) {
                            pinnedTabs.add(tab);
                            // A pinned tab ends any group run, so a group resumed after it is
                            // treated as not contiguous.
                            prevGroup = -1;
                        } else {
                            final int groupMin = 0;
                            int groupIndex = entry.optInt("group", -1);
                            // Example with groups 0, 0, 1, 0: the first two tabs join group 0 and
                            // the third joins group 1. The fourth finds 0 already present while
                            // prevGroup is 1, so group 0 is consumed and that tab stays ungrouped.
                            if (groupIndex >= groupMin
                                    && groupIndex != prevGroup
                                    && groupTabs.containsKey(groupIndex)) {
                                // This group's tabs aren't contiguous (another group intervened):
                                // keep its first run only.
                                consumedGroups.add(groupIndex);
                            }
                            // A negative or missing group leaves the tab ungrouped and sets
                            // prevGroup to that value.
                            if (groupIndex >= groupMin
                                    && !consumedGroups.contains(groupIndex)) {
                                groupTabs
                                        .computeIfAbsent(groupIndex, k -> new ArrayList<>())
                                        .add(tab);
                            }
                            prevGroup = groupIndex;
                        }
                    }
                }
            }
            // Iteration follows HashMap order, so groups are handled in no fixed order. Each group
            // gets the token from N.O(1) together with its tab list.
            for (Map.Entry<Integer, List<Tab>> groupEntry : groupTabs.entrySet()) {
                Token group = (Token) N.O(1);
                model.t(group, groupEntry.getValue());
                // Metadata is looked up by the same index the tab entries used. A missing groups
                // array or entry means no title, color or collapse calls are made for that group.
                JSONObject info = groupInfo == null
                        ? null
                        : groupInfo.optJSONObject(groupEntry.getKey());
                if (info != null) {
                    String gTitle = info.optString("title");
                    // The title is passed only when non-empty and collapsed only when true. The
                    // color is passed as read, or 0 when absent.
                    if (!gTitle.isEmpty()) model.d2(group, gTitle);
                    model.h2(group, info.optInt("color"));
                    if (info.optBoolean("collapsed")) {
                        model.v(group, true);
                    }
                }
            }
            for (Tab pinned : pinnedTabs) {
                model.r1(pinned.getId(), false);
            }
            // When the model only held a new tab page before the restore, select the restored
            // selected tab and close that new tab page.
            if (groupAnchor != null && restored > 0 && model.getCount() > 1) {
                // The model held one tab before the restore, so a count above 1 means at least one
                // tab was created, and the anchor is never closed as the only tab.
                if (activeTab != null) {
                    int index = model.s1(activeTab);
                    if (index >= 0) {
                        model.setIndex(index, 3);
                    }
                }
                TabRemover closer = model.H1();
                TabListResult closeRequest = TabGroupState
                        .forTab(groupAnchor);
                closeRequest.allowUndo = false;
                closer.f(closeRequest.build(), false, null);
            }
            // L3 runs on every path that parses the JSON, even when nothing was restored.
            activity.L3();
            // The count includes entries that matched tabs already open, so it can be positive
            // even when no tab was created.
            return restored;
        } catch (JSONException e) {
            return 0;
        }
    }
}
