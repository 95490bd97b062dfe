// Stand-in for the engine's tab creator: opens a tab with a url, of a launch type, from a parent, or
// from a saved state (a frozen tab, which shows its saved url and title; this host loads no page
// either way).
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.content_public.browser.LoadUrlParams;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public interface TabLauncher {
    Tab launch(LoadUrlParams params, int type, Tab parent);

    /** createTab: the launcher of the model already knows whether it opens incognito tabs. */
    default void createTab(LoadUrlParams params, int launchType, TabImpl parent, boolean incognito) {
        launch(params, launchType, parent);
    }

    /** createFrozenTab: a restored tab (type 3, restore) at the end of its model; the id is the model's. */
    default Tab createFrozenTab(TabState state, int id, int index) {
        Tab tab = launch(new LoadUrlParams(state.p.k()), 3, null);
        ByteBuffer navigation = state.a.buffer.duplicate();
        byte[] bytes = new byte[navigation.remaining()];
        navigation.get(bytes);
        try {
            tab.setTitle(new JSONObject(new String(bytes, StandardCharsets.UTF_8)).optString("title"));
        } catch (JSONException e) {
            // A navigation without a title keeps the tab's own.
        }
        return tab;
    }
}
