/*
 * Sends a script to native code for a live WebContents and returns the string result through
 * onResult, or returns null at once when there is no live WebContents.
 */
package org.chromium.chrome.browser.bare;

import J.N;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.WebContents;

/** Runs a script in a {@link WebContents} through native code and hands the result to a callback. */
public final class BareScriptBridge {
    public static void runScript(WebContents wc, String script, Callback<String> done) {
        if (wc == null || wc.isDestroyed()) {
            // done may be null here, and then the early exit reports nothing.
            if (done != null) {
                done.onResult(null);
            }
            return;
        }
        // The result comes back through onResult.
        N.VOOO(1, wc, script, done);
    }

    public static void onResult(Callback<String> done, String result) {
        if (done != null) {
            done.onResult(result);
        }
    }
}
