// Stand-in for the settings object that a SettingsHolder holds (the code's name for it).
package unnamed;

public class Settings {}
