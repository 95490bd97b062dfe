// Stand-in for the engine's user data host of a tab: one object kept per class.
package unnamed;

import java.util.HashMap;

public class TabFeatureHost {
    private final HashMap<Class<?>, Object> mData = new HashMap<>();

    public Object get(Class<?> key) {
        return mData.get(key);
    }

    public void put(Class<?> key, Object data) {
        mData.put(key, data);
    }
}
