package unnamed;

import org.chromium.base.CommandLine;
import org.chromium.chrome.R;

/** The user agent presets, and the preset and custom text that the developer settings stored. */
public final class BareUserAgent {
    /** The stored values of the presets; "" is the engine's own user agent. */
    public static final String[] PRESETS = {"", "desktop", "android", "iphone", "custom"};
    /** The label of each preset, in the order of PRESETS. */
    public static final int[] PRESET_RESOURCES = {R.string.user_agent_default,
            R.string.user_agent_desktop, R.string.user_agent_android, R.string.user_agent_iphone,
            R.string.user_agent_custom};

    public static String getPreset() {
        return BareSharedPrefs.prefs.getString("Bare.UserAgent.Preset", "");
    }

    public static String getCustom() {
        return BareSharedPrefs.prefs.getString("Bare.UserAgent.Custom", "");
    }

    /** At a start, the stored choice goes to the command line's switches, which the engine applies. */
    public static void copyToCommandLine() {
        CommandLine.d.appendSwitchWithValue("bare-user-agent-preset", getPreset());
        CommandLine.d.appendSwitchWithValue("bare-user-agent-custom", getCustom());
    }

    /** The preset's index in PRESETS; an unknown preset counts as the default. */
    public static int presetIndex(String preset) {
        for (int i = 0; i < PRESETS.length; i++) {
            if (PRESETS[i].equals(preset)) return i;
        }
        return 0;
    }
}
