package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.WebContents;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Takes the result of a page script. With a result callback (a context menu's media lookup), the
 * page's JSON list of strings goes on to it as a list: empty when the page answered none or is
 * gone. Without one, nothing needs the result.
 */
public final class ScriptCallback implements Callback<String> {
    public WebContents webContents;
    public Callback resultCallback;

    @Override
    public void onResult(String result) {
        if (resultCallback == null) return;
        ArrayList<String> items = new ArrayList<>();
        if (result != null && !webContents.isDestroyed()) {
            try {
                JSONArray list = new JSONArray(result);
                for (int i = 0; i < list.length(); i++) items.add(list.getString(i));
            } catch (JSONException e) {
                // Not a list: the page listed nothing.
            }
        }
        resultCallback.onResult(items);
    }
}
