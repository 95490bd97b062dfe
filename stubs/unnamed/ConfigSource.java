// Stand-in for a window feature's configuration source (the code's name for it); its members aren't called here.
package unnamed;

public class ConfigSource {}
