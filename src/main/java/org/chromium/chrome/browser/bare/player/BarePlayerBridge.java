/*
 * Passes a script and a String callback for a WebContents on to N, but first answers the callback
 * with null when the WebContents is null or destroyed; onResult hands a result straight to a
 * callback.
 */
package org.chromium.chrome.browser.bare.player;

import J.N;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.WebContents;

public final class BarePlayerBridge {
    public static void runScript(WebContents wc, String script, Callback<String> cb) {
        if (wc == null || wc.isDestroyed()) {
            cb.onResult(null);
            return;
        }
        N.VOOO(3, wc, script, cb);
    }

    public static void runScriptWithOptions(WebContents wc, int worldId, String script,
            boolean asyncOfficial, Callback<String> cb) {
        if (wc == null || wc.isDestroyed()) {
            cb.onResult(null);
            return;
        }
        N.VIOOOZ(worldId, wc, script, cb, asyncOfficial);
    }

    public static void onResult(Callback<String> cb, String result) {
        cb.onResult(result);
    }
}
