/*
 * Drives the translate bridge in two ways. With the own-server preference set, a local HTTP server
 * on a free port records each request's JSON body. It answers either with the texts prefixed by
 * the target language or with a fixed status and body. translatePage is then polled until the page
 * texts change or a toast appears. In the test that starts no server, translatePage adds entries
 * to N.handed and attaches one TranslateTabData to the tab. tearDown stops the server and clears
 * the static model so tests do not share them.
 */
package org.chromium.chrome.browser.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import J.N;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BareSharedPrefs;
import unnamed.LanguageItem;
import unnamed.TranslateModel;
import unnamed.TranslateTabData;

@RunWith(RobolectricTestRunner.class)
public class TranslateBridgeTest {
    private HttpServer mServer;
    /**
     * Request bodies in arrival order; the server's handler thread adds them and the test reads
     * them after polling ends.
     */
    private final List<JSONObject> mRequests = new ArrayList<>();

    /**
     * A translate server on this machine: answers each request with its texts marked with the
     * target language, or with the given status and body.
     */
    private void startServer(int status, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below when the server URL is
        // stored; a backlog of 0 uses the system default.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/translate", exchange -> {
            String answer = body;
            try {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                mRequests.add(request);
                // A null body means echo mode: with target de and q [Hello, World], the answer is
                // {translatedText: [de:Hello, de:World]}.
                if (answer == null) {
                    JSONArray texts = request.getJSONArray("q");
                    JSONArray translated = new JSONArray();
                    for (int i = 0; i < texts.length(); i++) translated.put(request.getString("target") + ":" + texts.getString(i));
                    answer = new JSONObject().put("translatedText", translated).toString();
                }
            } catch (Exception e) {
                // A body that cannot be parsed, or in echo mode lacks q or target, gets an empty
                // object, still sent with the configured status.
                answer = "{}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent so the client reads a fixed-length body.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        mServer.start();
        // The own-server switch, this server's URL and target de are stored only after start, once
        // the chosen port is known.
        BareSharedPrefs.prefs.edit().putBoolean("Bare.Translate.OwnServer", true)
                .putString("Bare.Translate.Server", "http://127.0.0.1:" + mServer.getAddress().getPort() + "/translate")
                .putString("Bare.Translate.Target", "de").apply();
    }

    @After
    public void tearDown() {
        if (mServer != null) mServer.stop(0);
        // The model is static, so it is reset to keep one test's activity from reaching the next.
        TranslateBridge.sTranslateModel = null;
    }

    /** Translates a page of two texts through the bridge, as the host's translate menu does. */
    private static WebContents translate() throws Exception {
        // The bridge reads the static model, so it must be set before translatePage is called.
        TranslateBridge.sTranslateModel = new TranslateModel(Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get());
        WebContents page = new WebContents();
        page.pageTexts.addAll(Arrays.asList("Hello", "World"));
        TranslateBridge.translatePage(new Tab(page, new GURL("https://example.org/")));
        // Translation finishes asynchronously. The loop sleeps 10 ms at a time and idles the main
        // looper so posted results and toasts run. After 30 seconds it gives up and returns the
        // page as it then is.
        long deadline = System.currentTimeMillis() + 30000;
        while (page.pageTexts.get(0).equals("Hello") && ShadowToast.getLatestToast() == null
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return page;
    }

    @Test
    public void languagesAreListedAsItems() {
        // The list is raw, so each item is cast; if no item has code de, german stays null and the
        // next line throws.
        ArrayList languages = TranslateBridge.getTranslateLanguages(ProfileManager.b());
        LanguageItem german = null;
        for (Object item : languages) {
            if (((LanguageItem) item).code.equals("de")) german = (LanguageItem) item;
        }
        assertEquals("German", german.displayName);
        assertEquals("Deutsch", german.nativeDisplayName);
    }

    @Test
    public void ownServerTranslatesThePageTexts() throws Exception {
        startServer(200, null);
        // The key is stored after startServer and before translating, so the recorded request
        // carries it as api_key.
        BareSharedPrefs.prefs.edit().putString("Bare.Translate.ApiKey", "k1").apply();
        WebContents page = translate();
        assertEquals(Arrays.asList("de:Hello", "de:World"), page.pageTexts);
        JSONObject request = mRequests.get(0);
        assertEquals("auto", request.getString("source"));
        assertEquals("k1", request.getString("api_key"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void serverErrorShowsThatTranslationFailed() throws Exception {
        startServer(500, "{\"error\":\"down\"}");
        WebContents page = translate();
        // On a 500 the texts stay untouched and the failure is shown as a toast.
        assertEquals(Arrays.asList("Hello", "World"), page.pageTexts);
        assertEquals("Translation failed", ShadowToast.getTextOfLatestToast());
        // isNull holds whether api_key is absent or JSON null; this test stores no key.
        assertTrue(mRequests.get(0).isNull("api_key"));
    }

    @Test
    public void withoutOwnServerThePageGoesToTheEngineAndTheTabIsMarkedOnce() {
        // No server is started in this test.
        WebContents page = new WebContents();
        Tab tab = new Tab(page, new GURL("https://example.org/a"));
        N.handed.clear();
        TranslateBridge.translatePage(tab);
        // The tab data is fetched between the two calls so the test can show that the second call
        // reuses it.
        TranslateTabData data = (TranslateTabData) tab.c0().get(TranslateTabData.class);
        TranslateBridge.translatePage(tab);

        // The two calls leave two entries, and the first is compared in full.
        assertEquals(Arrays.asList("VO", 55, page), N.handed.get(0));
        assertEquals(2, N.handed.size());
        assertEquals("example.org/a", data.url);
        // assertSame shows that the second call did not replace the data, and the data is
        // registered as an observer of the tab.
        assertSame(data, tab.c0().get(TranslateTabData.class));
        assertTrue(tab.hasObserver(data));
    }
}
