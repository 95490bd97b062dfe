// Stand-in for the engine's command line: the switches that the browser process was started with.
package org.chromium.base;

import java.util.HashMap;

public class CommandLine {
    /** The process's command line. */
    public static final CommandLine d = new CommandLine();

    private final HashMap<String, String> mSwitches = new HashMap<>();

    /** The value of a switch, or null when the process was started without it. */
    public String b(String name) {
        return mSwitches.get(name);
    }
}
