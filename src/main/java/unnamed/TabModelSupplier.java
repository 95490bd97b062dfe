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
        byte b = this.mode;
        TabModelHost host = this.model;
        TabModel tabModel;
        // Both branches read the same field, so mode never changes the result, and a null tabModel
        // is returned as is.
        switch (b) {
            case 0:
                tabModel = host.tabModel;
                break;
            default:
                tabModel = host.tabModel;
                break;
        }
        return tabModel;
    }
}
