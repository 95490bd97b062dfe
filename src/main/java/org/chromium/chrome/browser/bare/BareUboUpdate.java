/*
 * Passes a result string unchanged to the given callback.
 */
package org.chromium.chrome.browser.bare;

import org.chromium.base.Callback;

public final class BareUboUpdate {
    public static void onResult(Callback<String> done, String result) {
        done.onResult(result);
    }
}
