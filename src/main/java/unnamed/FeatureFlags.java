/*
 * Static holder of named feature flags, a module descriptor and a keyed preference, each built
 * once when the class loads and shared by all readers. ThemedResourceHelper reads
 * alternateIconSwitch and alternateInfoIconSwitch.
 */
package unnamed;

public abstract class FeatureFlags {
    /**
     * Links the module name dev_ui to DevUiModule.
     */
    public static final ModuleDescriptor DEV_UI_FLAG = new ModuleDescriptor("dev_ui", DevUiModule.class, "bm4");

    /** The engine's flags, which it caches at start. */
    public static final FeatureFlagSet flags = new FeatureFlagSet();
    public static final KeyedPreference DEFAULTS = new KeyedPreference(new cl9(), "defaults");
    /**
     * Each flag is identified by the string passed to its constructor and not by the field name.
     * Renaming a field keeps the same flag, while editing a string names a different one.
     */
    public static final FeatureFlag DEFAULT_BROWSER_ENTRY = new FeatureFlag("DefaultBrowserEntry");
    public static final FeatureFlag hideMenuButton = new FeatureFlag("HideMenuButton");
    public static final FeatureFlag alternateButtonLayout = new FeatureFlag("AlternateButtonLayout");
    public static final FeatureFlag skipSheetRemeasure = new FeatureFlag("SkipSheetRemeasure");
    public static final FeatureFlag alternateIconSwitch = new FeatureFlag("AlternateIcon");
    public static final FeatureFlag alternateInfoIconSwitch = new FeatureFlag("AlternateInfoIcon");
    public static final FeatureFlag IGNORE_KEYBOARD_INSET = new FeatureFlag("IgnoreKeyboardInset");
    public static final FeatureFlag KEEP_CONTROLS_FOR_TAB = new FeatureFlag("KeepControlsForTab");
    public static final FeatureFlag FOCUSED_OMNIBOX_AT_TOP = new FeatureFlag("FocusedOmniboxAtTop");
    public static final FeatureFlag MATCH_TOOLBAR_GRAVITY = new FeatureFlag("MatchToolbarGravity");
    public static final FeatureFlag TAB_ROUTING = new FeatureFlag("TabRouting");
    public static final FeatureFlag WINDOW_STATE_FEATURE = new FeatureFlag("WindowStateFeature");
}
