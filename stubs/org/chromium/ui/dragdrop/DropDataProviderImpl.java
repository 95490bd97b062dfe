// Stand-in for the engine's drop data provider. A drag's data is the engine's, so none is held
// here for a() to clear.
package org.chromium.ui.dragdrop;

public class DropDataProviderImpl {
    /** Clears the data held for the last drag. */
    public void a() {}
}
