// Stand-in for the engine's drop data provider: holds the data of the last drag until a() clears it.
package org.chromium.ui.dragdrop;

public class DropDataProviderImpl {
    public Object dropData;

    /** Clears the data held for the last drag. */
    public void a() {
        dropData = null;
    }
}
