/*
 * Returns the host's current tabModel on each get. Both mode branches read the same field, so mode
 * does not change the result, and a null host throws.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelSupplier implements Supplier {
    public final byte mode;
    public TabModelHost model;

    public TabModelSupplier(byte b) {
        this.mode = b;
    }

    @Override
    public final Object get() {
        TabModel tabModel;
        switch (mode) {
            case 0:
                tabModel = model.tabModel;
                break;
            default:
                tabModel = model.tabModel;
                break;
        }
        return tabModel;
    }
}
