/*
 * Stores string-keyed values for one tab in an ArrayMap attached to the tab's feature host. The
 * map is created with capacity 7 on first access, and later calls return the same store.
 */
package unnamed;

import android.util.ArrayMap;

import org.chromium.chrome.browser.tab.Tab;

public final class TabDataStore implements HostedData {
    public static final Object NULL_MARKER = new Object();
    public ArrayMap values;

    public static TabDataStore from(Tab tab) {
        TabFeatureHost host = tab.c0();
        TabDataStore tabDataStore = (TabDataStore) host.getData(TabDataStore.class);
        if (tabDataStore != null) {
            return tabDataStore;
        }
        TabDataStore created = new TabDataStore();
        created.values = new ArrayMap<>(7);
        host.setData(TabDataStore.class, created);
        return created;
    }

    public final Object get(String str) {
        Object obj = this.values.get(str);
        // A stored NULL_MARKER reads back as null, the same as a missing key.
        if (obj == NULL_MARKER) {
            return null;
        }
        return obj;
    }

    /**
     * Takes the value before the key, and a repeated key replaces its earlier value.
     */
    public final void put(Object obj, String str) {
        this.values.put(str, obj);
    }
}
