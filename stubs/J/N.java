// Stand-in for the engine's native side (J.N): the natives that the code calls, by number.
package J;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.BareScriptBridge;
import org.chromium.chrome.browser.bare.player.BarePlayerBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;

import unnamed.RegistryBridge;

public final class N {
    /** The native feature map of the given component: here the component's index is its handle. */
    public static long J(int component) {
        return component;
    }

    /** Object natives with one object argument: 25 gets the feature engagement tracker of a profile. */
    public static Object OO(int id, Object arg) {
        if (id == 25) return RegistryBridge.forProfile((Profile) arg);
        // 100 gets the media session of a page.
        if (id == 100) return arg == null ? null : ((WebContents) arg).mediaSession();
        throw new UnsupportedOperationException("native " + id);
    }

    /**
     * Void natives with three object arguments: 1 and 3 run a script in a page and hand its result
     * to the script bridge (1) or the player bridge (3).
     */
    @SuppressWarnings("unchecked")
    public static void VOOO(int id, Object webContents, Object script, Object callback) {
        if (id != 1 && id != 3) throw new UnsupportedOperationException("native " + id);
        String result = ((WebContents) webContents).evaluate((String) script);
        if (id == 1) BareScriptBridge.onResult((Callback<String>) callback, result);
        else BarePlayerBridge.onResult((Callback<String>) callback, result);
    }

    /** Runs a script in the given world of a page and hands its result to the player bridge. */
    @SuppressWarnings("unchecked")
    public static void VIOOOZ(int worldId, Object webContents, Object script, Object callback, boolean flag) {
        BarePlayerBridge.onResult((Callback<String>) callback, ((WebContents) webContents).evaluate((String) script));
    }
}
