package unnamed;

/**
 * Holds a reference to a {@link Settings} instance.
 */
public final class SettingsHolder {
    public Settings settings;
}
