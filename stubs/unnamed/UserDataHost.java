// Stand-in for the engine's user data host: data kept under keys.
package unnamed;

import java.util.HashMap;

public class UserDataHost {
    private final HashMap<Object, Object> mData = new HashMap<>();

    public Object get(Object key) {
        return mData.get(key);
    }

    public void set(Object key, Object value) {
        mData.put(key, value);
    }
}
