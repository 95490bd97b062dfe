/*
 * Takes a snapshot of the page's texts, builds the request on the calling thread and posts it on a
 * new thread. Control then returns to the UI thread. There, a failed or missing answer shows a
 * toast, and a parsed answer replaces the page's texts.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

/**
 * Translates a tab's page through the own translate server: the page's texts go to the server's
 * URL in the request that TranslateUtils builds, and the answer's texts replace them. A server
 * error, or an answer that doesn't fit the texts, shows that the translation failed.
 */
public final class OwnServerTranslator {
    public static void translate(ActivityContext activity, Tab tab) {
        WebContents webContents = tab.getWebContents();
        // The copy fixes the texts that are sent, and its size tells parseTranslations how many
        // translations to expect.
        ArrayList<String> texts = new ArrayList<>(webContents.pageTexts);
        String request = TranslateUtils.buildTranslateRequest(TranslateLanguages.getTargetLanguage(),
                BareSharedPrefs.prefs.getString("Bare.Translate.ApiKey", ""), texts);
        String serverUrl = TranslateLanguages.getServerUrl();
        // The network call must stay off the UI thread, so it runs on a thread of its own.
        new Thread(() -> {
            ArrayList translations = null;
            try {
                translations = TranslateUtils.parseTranslations(texts.size(), post(serverUrl, request));
            } catch (IOException e) {
                Log.w("cr_OwnServerTranslator", "Translation failed", e);
            }
            // translations is assigned twice, so it isn't effectively final; this copy lets the
            // lambda capture it.
            ArrayList answer = translations;
            activity.runOnUiThread(() -> {
                if (answer == null) {
                    Toast.makeText(activity, R.string.bare_translate_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Runs on the UI thread, so the page's list is only changed there.
                webContents.pageTexts.clear();
                webContents.pageTexts.addAll(answer);
            });
        }).start();
    }

    private static String post(String serverUrl, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            // If the connection takes more than 15 s or the read more than 30 s, a
            // SocketTimeoutException (an IOException) is thrown, which ends in the failure toast.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 is made an IOException, so the caller treats it like a
            // network failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs after success and after every failure, so the connection is released either
            // way.
            connection.disconnect();
        }
    }
}
