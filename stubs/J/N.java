// Stand-in for the engine's native side (JNI): each native is called by its signature's name and
// an index. The engine isn't rebuilt: a native that answers nothing keeps what it is handed.
package J;

import org.chromium.chrome.browser.profiles.Profile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.RegistryBridge;

public final class N {
    /** The calls handed to the native side that answer nothing, in order: name, index, arguments. */
    public static final ArrayList<List<Object>> handed = new ArrayList<>();

    private static void keep(String name, int index, Object... args) {
        ArrayList<Object> call = new ArrayList<>(Arrays.asList(name, index));
        call.addAll(Arrays.asList(args));
        handed.add(call);
    }

    /** The native feature map of the given component: here the component's index is its handle. */
    public static long J(int component) {
        return component;
    }

    /** Object natives with one object argument: 25 gets the feature engagement tracker of a profile. */
    public static Object OO(int id, Object arg) {
        if (id == 25) return RegistryBridge.forProfile((Profile) arg);
        throw new UnsupportedOperationException("native " + id);
    }

    /**
     * 343: a primary-frame navigation of the active session finished, with its id; 205: start a web
     * sign-in tracker; 206: destroy a subscription eligibility service.
     */
    public static void VJ(int index, long a) {
        keep("VJ", index, a);
    }

    /**
     * 74: a result's data for the native side of a WebContents; 29: a merchant trust event storage
     * for a profile; 49: a bitmap to save to the downloads under a file name.
     */
    public static void VOO(int index, Object a, Object b) {
        keep("VOO", index, a, b);
    }

    /**
     * Natives that make a native object from three objects and answer its handle: 4 a web sign-in
     * tracker (profile, account id, observer). The handle is the call's place among the handed calls.
     */
    public static long JOOO(int index, Object a, Object b, Object c) {
        keep("JOOO", index, a, b, c);
        return handed.size();
    }

    /** 0: saves a page for later under a namespace (offline pages bridge, tab, namespace, url, origin). */
    public static void VIJOOOO(int index, int flags, long a, Object b, Object c, Object d, Object e) {
        keep("VIJOOOO", index, flags, a, b, c, d, e);
    }
}
