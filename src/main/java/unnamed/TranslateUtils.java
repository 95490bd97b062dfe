/*
 * Helpers for a JSON translation service. A URL check accepts https, or plain http only for
 * loopback, .local and private IPv4 host prefixes. A parser pulls the translatedText result out of
 * a response, and a builder produces the request body.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TranslateUtils {
    public static boolean isSecureOrLocalUrl(String apiUrl) {
        // An empty string returns false before any parsing; a null apiUrl throws here.
        if (apiUrl.isEmpty()) {
            return false;
        }

        Uri uri = Uri.parse(apiUrl);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // A URL without a scheme or host, such as a relative path, is rejected.
        if (scheme == null || host == null || host.isEmpty()) {
            return false;
        }
        String lowerScheme = scheme.toLowerCase(Locale.ROOT);
        if (lowerScheme.equals("https")) {
            return true;
        }
        if (!lowerScheme.equals("http")) {
            return false;
        }

        // Plain http is only accepted for local and private-network hosts.
        String lowerHost = host.toLowerCase(Locale.ROOT);
        if (lowerHost.equals("localhost") || lowerHost.endsWith(".local")
                || lowerHost.startsWith("127.") || lowerHost.startsWith("10.") || lowerHost.startsWith("192.168.")) {
            return true;
        }
        if (!lowerHost.startsWith("172.")) {
            return false;
        }
        // The host must split into exactly four dot-separated parts; 172.20.example has three and
        // fails.
        String[] parts = lowerHost.split("\\.");
        if (parts.length != 4) {
            return false;
        }
        try {
            int second = Integer.parseInt(parts[1]);
            return second >= 16 && second <= 31;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Returns null for malformed JSON and for a translatedText array whose length differs from
     * count. It also returns null when there is no array and either count is not 1 or the single
     * string is empty.
     */
    public static ArrayList parseTranslations(int count, String json) {
        ArrayList translations = null;
        try {
            JSONObject object = new JSONObject(json);
            JSONArray array = object.optJSONArray("translatedText");
            if (array != null) {
                if (array.length() != count) {
                    return translations;
                }
                ArrayList list = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
                return list;
            }

            // Fallback for a single string value, accepted only when exactly one text was
            // requested.
            String text = object.optString("translatedText", "");
            if (count != 1 || text.isEmpty()) {
                return translations;
            }

            ArrayList single = new ArrayList();
            single.add(text);
            return single;
        } catch (JSONException e) {
        }

        return translations;
    }

    /**
     * Builds a body like {"q":[...],"source":"auto","target":targetLang,"format":"text"}. api_key
     * is added only when non-empty. On a JSONException the error is reported and null is returned.
     */
    public static String buildTranslateRequest(String targetLang, String apiKey, List texts) {
        try {
            JSONObject object = new JSONObject();
            object.put("q", new JSONArray(texts));
            object.put("source", "auto");
            object.put("target", targetLang);
            object.put("format", "text");
            if (!apiKey.isEmpty()) {
                object.put("api_key", apiKey);
            }

            return object.toString();
        } catch (JSONException e) {
            ExceptionReporter.report(e);
            return null;
        }
    }
}
