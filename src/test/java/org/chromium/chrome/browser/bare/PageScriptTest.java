/*
 * Checks the script bridges against the test WebContents, whose page field maps script text to a
 * result and whose scripts list records each script that reached it. The first test shows that
 * each call runs again and returns a fresh result. The second shows that a null or destroyed page,
 * through either bridge, answers null without running anything.
 */
package org.chromium.chrome.browser.bare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.chromium.chrome.browser.bare.player.BarePlayerBridge;
import org.chromium.content_public.browser.WebContents;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Scripts run in a page and their results come back to the callback. */
@RunWith(RobolectricTestRunner.class)
public class PageScriptTest {
    @Test
    public void scriptRunsInThePageAndItsResultComesBack() {
        WebContents page = new WebContents(null);
        String[] title = {"Example"};
        // The fake page answers only document.title, with the title wrapped in double quotes as a
        // JSON string; any other script gets null.
        page.page = script -> script.equals("document.title") ? '"' + title[0] + '"' : null;
        List<String> results = new ArrayList<>();
        BareScriptBridge.runScript(page, "document.title", results::add);
        // Changing the title between the calls shows that the second result comes from a new run,
        // not a kept value.
        title[0] = "Other";
        BareScriptBridge.runScript(page, "document.title", results::add);
        assertEquals(List.of("\"Example\"", "\"Other\""), results);
        assertEquals(List.of("document.title", "document.title"), page.scripts);
    }

    @Test
    public void noOrDestroyedPageAnswersNullAtOnceWithoutRunning() {
        WebContents page = new WebContents(null);
        page.page = script -> "1";
        page.destroyed = true;
        List<String> results = new ArrayList<>();
        BareScriptBridge.runScript(null, "1", results::add);
        BareScriptBridge.runScript(page, "1", results::add);
        // A null callback adds nothing, which is why five calls yield only four results.
        BareScriptBridge.runScript(page, "1", null);
        BarePlayerBridge.runScript(page, "1", results::add);
        BarePlayerBridge.runScriptWithOptions(null, 1, "1", false, results::add);
        assertEquals(4, results.size());
        for (String result : results) assertNull(result);
        assertTrue(page.scripts.isEmpty());
    }
}
