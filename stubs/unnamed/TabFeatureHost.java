// Stand-in for the engine's user data host of a tab: the data that features attach, one object
// per class (get/put and getData/setData are the names the callers use).
package unnamed;

import java.util.HashMap;

public class TabFeatureHost {
    private final HashMap<Class, Object> mData = new HashMap<>();

    public Object getData(Class key) {
        return mData.get(key);
    }

    public void setData(Class key, Object data) {
        mData.put(key, data);
    }

    public Object get(Class key) {
        return getData(key);
    }

    public void put(Class key, Object data) {
        setData(key, data);
    }
}
