// Stand-in for the engine's ScreenStateReceiver: the one list of listeners told when the screen
// goes off.
package org.chromium.base;

import unnamed.ScreenOffListener;

public final class ScreenStateReceiver {
    private static final ScreenStateReceiver INSTANCE = new ScreenStateReceiver();

    /** The listeners. */
    public final ObserverList<ScreenOffListener> a = new ObserverList<>();

    public static ScreenStateReceiver a() {
        return INSTANCE;
    }
}
