package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The native restore is done; the tabs it hands back (tabs_json) are opened here, in the running
 * tabbed activity (TabSessionState), and counted in the result and the receipt, or marked failed.
 * The result then goes on to the page.
 */
public final class SettingsRestoreCallback implements Callback<String> {
    public Callback<String> resultCallback;
    public Profile profile;

    @Override
    public void onResult(String response) {
        try {
            JSONObject result = new JSONObject(response);
            String tabs = result.optString("tabs_json");
            if (!tabs.isEmpty()) {
                result.remove("tabs_json");
                int restored = TabSessionState.restoreTabs(tabs, profile);
                if (restored < 0) {
                    result.put("tabs_failed", true);
                } else {
                    result.getJSONArray("applied").put("tabs");
                    result.put("tabs", restored);
                    result.getJSONObject("receipt").put("tabs", restored);
                }
            }
            response = result.toString();
        } catch (JSONException e) {
            // Handed on as it came: the page shows that it can't be read.
        }
        resultCallback.onResult(response);
    }
}
