// Stand-in for Lottie's key path helper (the code's name for it): a content whose name the key
// path's last key matches joins the resolved paths.
package unnamed;

import java.util.ArrayList;

public final class KeyPathUtils {
    public static void resolve(ContentKeyPath keyPath, int depth, ArrayList accumulator, ContentKeyPath currentPartialKeyPath, PathElementContent content) {
        String name = content.getName();
        if (depth == keyPath.keys.size() - 1 && keyPath.matches(name, depth)) {
            accumulator.add(currentPartialKeyPath.addKey(name));
        }
    }
}
