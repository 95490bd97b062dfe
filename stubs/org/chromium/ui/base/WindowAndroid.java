// Stand-in for the engine's window: its display state, its size (u.g is the height) and the data
// that features keep on it.
package org.chromium.ui.base;

import unnamed.DisplayState;
import unnamed.UserDataHost;

public class WindowAndroid {
    public static class Size {
        /** The window's height. */
        public int g;
    }

    public final DisplayState s = new DisplayState();
    public final Size u = new Size();
    public final UserDataHost D = new UserDataHost();
}
