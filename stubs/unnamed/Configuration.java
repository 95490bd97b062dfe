// Stand-in for the configuration that a config provider gives (type only: nothing implements the provider).
package unnamed;

public class Configuration {}
