// Stand-in for Lottie's key path (the code's name for it): the content names that it goes
// through, where "*" matches any name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentKeyPath {
    public final List<String> keys;

    public ContentKeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    public boolean matches(String name, int depth) {
        return depth < keys.size() && (keys.get(depth).equals("*") || keys.get(depth).equals(name));
    }

    public ContentKeyPath addKey(String key) {
        ArrayList<String> longer = new ArrayList<>(keys);
        longer.add(key);
        return new ContentKeyPath(longer.toArray(new String[0]));
    }
}
