// Stand-in for the engine's settings data store.
package unnamed;

public class SettingsDataStore {}
