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

    /** 343: a primary-frame navigation of the active session finished, with its id. */
    public static void VJ(int index, long a) {
        keep("VJ", index, a);
    }

    /** 74: a result's data for the native side of a WebContents. */
    public static void VOO(int index, Object a, Object b) {
        keep("VOO", index, a, b);
    }
}
