// Stand-in for Compose's current configuration value.
package unnamed;

public class ConfigurationState {}
