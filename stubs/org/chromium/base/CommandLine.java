// Stand-in for the engine's command line: the switches that the browser process was started with,
// and those that the browser appends at its start.
package org.chromium.base;

import java.util.HashMap;

public class CommandLine {
    /** The process's command line; the application starts it anew. */
    public static CommandLine d = new CommandLine();

    private final HashMap<String, String> mSwitches = new HashMap<>();

    /** The value of a switch, or null when the process was started without it. */
    public String b(String name) {
        return mSwitches.get(name);
    }

    public void appendSwitchWithValue(String name, String value) {
        mSwitches.put(name, value);
    }
}
