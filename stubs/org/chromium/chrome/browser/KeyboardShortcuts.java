// Stand-in for the engine's keyboard shortcut tables: the binding of each key code (b) and the
// command of each key code (c).
package org.chromium.chrome.browser;

import java.util.HashMap;

public final class KeyboardShortcuts {
    public static final HashMap b = new HashMap();
    public static final HashMap c = new HashMap();
}
