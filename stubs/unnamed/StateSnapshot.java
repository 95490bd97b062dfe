// Stand-in for the state snapshot that a config provider gives (type only: nothing implements the provider).
package unnamed;

public class StateSnapshot {}
